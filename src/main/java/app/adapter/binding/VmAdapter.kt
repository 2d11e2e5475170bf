package app.adapter.binding

/** The pages' name for the list adapter over section adapters (one section each on the tools search page). */
typealias VmAdapter = adapter.databinding.ItemAdapter
