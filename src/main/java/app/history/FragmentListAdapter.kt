package app.history

import XfLGMw.RJJk.BaqcOf.GXCWlbn_2
import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@SuppressLint("WrongConstant")
class FragmentListAdapter(fm: FragmentManager, var fragments: List<Fragment>) :
    GXCWlbn_2(fm, 1) {
    /**
     * Positions index straight into fragments, so anything outside 0 until fragments.size throws.
     */
    override fun TdGeX(position: Int): Fragment {
        return fragments[position]
    }

    override fun zKp(): Int {
        return fragments.size
    }
}
