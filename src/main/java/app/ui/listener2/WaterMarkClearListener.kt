/*
 * Handles the clear-watermark dialog. Clear hides the watermark and redraws the puzzle layout, and
 * edit opens the watermark settings.
 */
package app.ui.listener2

import com.obrodex.audiototext.ui.dialog.ClearWaterMarkDialog
import com.obrodex.audiototext.ui.fragment.RCV550PuzzleFragment

class WaterMarkClearListener(val fragment: RCV550PuzzleFragment) :
        ClearWaterMarkDialog.WaterMarkListener {
        override fun clear() {
            // 隐藏水印
            fragment.isShowWaterMark = false
            // The fragment flag and the layout flag are both set, and refresh is needed for the
            // hidden watermark to show on screen.
            fragment.binding.puzzleLayout.showWaterMark = false
            fragment.binding.puzzleLayout.refresh()
        }

        override fun edit() {
            // 编辑水印
            fragment.showWaterMarkSettings()
        }

    }
