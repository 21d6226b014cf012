/*
 * Page event built with two fixed footer strings, which it draws straight onto each page's direct
 * content as that page ends.
 */
package com.solsania.extra;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Writes the two footer lines, centred, in the bottom margin of each page.
 */
public class HeaderFooterEvent extends PdfPageEventHelper {

    private final String footer1;
    private final String footer2;

    public HeaderFooterEvent(String footer1, String footer2) {
        this.footer1 = footer1;
        this.footer2 = footer2;
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        Font font = FontFactory.getFont(FontFactory.HELVETICA, 8);
        // Centre of the text area, not of the page: with margins at 36 and 559, x is (36 + 559) /
        // 2 = 297.5.
        float x = (document.left() + document.right()) / 2;
        // Baselines sit 12 and 22 points below the bottom margin, so footer1 is above footer2 and
        // the two 8 pt lines are 10 points apart.
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER,
                new Phrase(footer1, font), x, document.bottom() - 12, 0);
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER,
                new Phrase(footer2, font), x, document.bottom() - 22, 0);
    }
}
