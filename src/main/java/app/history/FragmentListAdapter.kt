/*
 * Serves a fixed list of fragments to a pager: the page count is the list size and each position
 * returns the fragment at that index, so positions must stay within the list.
 */
package app.history

import androidx.fragment.app.FragmentPagerAdapter
import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@SuppressLint("WrongConstant")
class FragmentListAdapter(fm: FragmentManager, var fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, 1) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
