package adapter.databinding

/**
 * The data an extra row of a section is bound with: which of the section's extra rows it is.
 */
enum class ExtraViewHolder {
    HEADER, FOOTER, EMPTY
}
