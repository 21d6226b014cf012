/*
 * Callback that receives a total job count as an int.
 */
package com.solsania.utils;

public interface TotalJobsCount {

  void getCounts(int totalCounts);
}
