/*
 * Fragment base that inflates the better_fragment_module layout into the view stub passed to
 * initView2 and finds its recyclerView. It gives the list a vertical LinearLayoutManager and then
 * hands it to the subclass through onRecyclerViewReady.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsalix.frame.R
import com.garsalix.frame.base.BetterBaseFragment

abstract class RecyclerViewFragment : BetterBaseFragment() {
    lateinit var mRecyclerView: RecyclerView

    override fun initView2(viewStub: ViewStub?, savedInstanceState: Bundle?) {
        // The stub must be non-null, and the layout must contain recyclerView; otherwise a
        // NullPointerException is thrown.
        viewStub!!.layoutResource = R.layout.better_fragment_module
        val view = viewStub.inflate()
        mRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        mRecyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
        onRecyclerViewReady(mRecyclerView, view, savedInstanceState)
    }

    abstract fun onRecyclerViewReady(
        recyclerView: RecyclerView,
        view: View,
        savedInstanceState: Bundle?,
    )
}
