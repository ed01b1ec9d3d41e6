package histogram;

import android.util.SparseIntArray;

/**
 * Computes summary counts over the buckets of a histogram.
 */
public class BucketCounter {

  /**
   * Sums the counts of the first histogram.
   *
   * @param arrays histograms mapping a bucket value to its count; only the first one is counted
   * @return the total count and the counts of buckets above 16 and above 700
   */
  public static Counts count(SparseIntArray[] arrays) {

    int total = 0;
    int countAbove700 = 0;
    int countAbove16 = 0;

    // A null array or a null first element yields all-zero counts; histograms after the first are
    // ignored.
    if (arrays != null && arrays[0] != null) {

      SparseIntArray array = arrays[0];

      for (int i = 0; i < array.size(); i++) {

        int value = array.keyAt(i);
        int count = array.valueAt(i);

        total += count;

        // Thresholds are strict and overlap. Key 16 counts only in the total, while key 800 counts
        // in both. Example: {10:2, 20:3, 800:1} gives total 6, above16 4 and above700 1.
        if (value > 700) countAbove700 += count;
        if (value > 16) countAbove16 += count;
      }
    }

    return new Counts(total, countAbove16, countAbove700);
  }

  /**
   * Container for summary counts
   */
  public static class Counts {

    int total;
    int above16;
    int above700;

    public Counts(int total, int above16, int above700) {
      this.total = total;
      this.above16 = above16;
      this.above700 = above700;
    }

    /**
     * Subtracts each field as this minus the argument, with no clamping, so a larger argument
     * gives negative counts.
     */
    public Counts diff(Counts counts) {
      int total = this.total - counts.getTotal();
      int above16 = this.above16 - counts.getAbove16();
      int above700 = this.above700 - counts.getAbove700();
      return new Counts(total, above16, above700);
    }

    public int getAbove700() {
      return above700;
    }

    public int getAbove16() {
      return above16;
    }

    public int getTotal() {
      return total;
    }
  }
}
