package app.ui.core.view.fragment.base

import androidx.databinding.ViewDataBinding
import app.ui.fragment.BaseBindingFragment

/** A bound detail page that takes its binding as a plain ViewDataBinding and casts it itself. */
abstract class BaseDetailFragment : BaseBindingFragment<ViewDataBinding>()
