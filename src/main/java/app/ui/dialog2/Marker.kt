package app.ui.dialog2

/**
 * 仅做标记
 */
interface Marker
