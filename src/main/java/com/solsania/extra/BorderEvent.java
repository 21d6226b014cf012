package com.solsania.extra;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPTableEvent;

/**
 * Draws every cell's outline, as the tables give their cells no border of their own.
 */
public class BorderEvent implements PdfPTableEvent {

    @Override
    public void tableLayout(PdfPTable table, float[][] widths, float[] heights, int headerRows,
                            int rowStart, PdfContentByte[] canvases) {
        PdfContentByte cb = canvases[PdfPTable.LINECANVAS];
        // widths[row] holds that row's cell edges from left to right; heights has one more entry
        // than rows, the top of each row then the bottom of the last.
        for (int row = 0; row < widths.length; row++) {
            float[] edges = widths[row];
            cb.moveTo(edges[0], heights[row]);
            cb.lineTo(edges[edges.length - 1], heights[row]);
            cb.moveTo(edges[0], heights[row + 1]);
            cb.lineTo(edges[edges.length - 1], heights[row + 1]);
            for (float x : edges) {
                cb.moveTo(x, heights[row]);
                cb.lineTo(x, heights[row + 1]);
            }
        }
        cb.stroke();
    }
}
