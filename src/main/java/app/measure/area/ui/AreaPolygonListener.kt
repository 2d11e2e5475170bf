package app.measure.area.ui

import app.ui.binding5.PolygonPanelBinding

import com.bravotra.mesurecore.view.PolygonView
import com.obrodex.audiototext.ui.fragment.area.AutoMeasureAreaFragment

class AreaPolygonListener(val fragment: AutoMeasureAreaFragment) : PolygonView.OnPolygonChangeListener {
    override fun onVertexChanged(vertexCount: Int) {}
    override fun onPointsChanged(pointCount: Int, lineCount: Int) {
        val polygonPanelBinding = fragment.binding as PolygonPanelBinding
        // The page passes (redo stack size, points size): redo needs a point to bring back, undo and
        // clear need a point placed.
        polygonPanelBinding.btnRedo.isEnabled = pointCount > 0
        polygonPanelBinding.btnUndo.isEnabled = lineCount > 0
        polygonPanelBinding.btnClear.isEnabled = lineCount > 0
        // Unit and height are pushed only once the polygon is closed.
        if ((fragment.binding as PolygonPanelBinding).polygonView.isClosed()) {
            (fragment.binding as PolygonPanelBinding).polygonView.setUnit(fragment.mUnit)
            (fragment.binding as PolygonPanelBinding).polygonView.setMeasuredHeight(fragment.mHeight)
        }
    }
}
