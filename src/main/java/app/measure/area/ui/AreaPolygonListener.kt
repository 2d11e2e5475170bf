package app.measure.area.ui

import app.ui.binding5.PolygonPanelBinding

import com.bravotra.mesurecore.view.PolygonView
import com.obrodex.audiototext.ui.fragment.area.AutoMeasureAreaFragment

class AreaPolygonListener(val fragment: AutoMeasureAreaFragment) : PolygonView.OnPolygonChangeListener {
    override fun onVertexChanged(vertexCount: Int) {}
    override fun onPointsChanged(pointCount: Int, lineCount: Int) {
        val polygonPanelBinding = fragment.binding as PolygonPanelBinding
        // The bottom panel needs at least one point. The side and top panels need at least one
        // line.
        polygonPanelBinding.bottomPanel.isEnabled = pointCount > 0
        polygonPanelBinding.sidePanel.isEnabled = lineCount > 0
        polygonPanelBinding.topPanel.isEnabled = lineCount > 0
        // Unit and height are pushed only once the polygon is closed. height.value must be a
        // non-null Number there, or the cast throws.
        if ((fragment.binding as PolygonPanelBinding).polygonView.isClosed()) {
            (fragment.binding as PolygonPanelBinding).polygonView.setUnit(fragment.unit.value as PolygonView.Unit?)
            (fragment.binding as PolygonPanelBinding).polygonView.setMeasuredHeight((fragment.height.value as Number).toFloat())
        }
    }
}
