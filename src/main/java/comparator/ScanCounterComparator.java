/*
 * Orders ScanCounter.Entry objects by their key using the key's own compareTo. The one shared
 * INSTANCE holds no state, so any caller can reuse it.
 */
package comparator;

import com.obrodex.audiototext.imagecount.ScanCounter;

import java.util.Comparator;

public final class ScanCounterComparator
  implements Comparator
{
  public static final ScanCounterComparator INSTANCE = new ScanCounterComparator();

  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    ScanCounter.Entry entry1 = (ScanCounter.Entry)paramObject1;
    ScanCounter.Entry entry2 = (ScanCounter.Entry)paramObject2;
    // Any argument that is not an Entry fails at the casts above with ClassCastException.
    return entry1.key.compareTo(entry2.key);
  }
}
