package app.ui.listener

/**
 * 翻译交互操作监听器接口
 */
interface TransActionsListener {
    /**
     * 复制内容
     */
    fun onCopy()

    /**
     * 删除内容
     */
    fun onDelete()

    /**
     * 重命名内容
     */
    fun onRename()

    /**
     * 保存内容
     */
    fun onSave()

    /**
     * 导出内容
     */
    fun onExport()

    /**
     * 分享内容
     */
    fun onShare()

    /**
     * 编辑内容
     */
    fun onEdit()

    /**
     * 全选
     */
    fun onSelectAll()

    /**
     * 取消
     */
    fun onCancel()

    /**
     * 收藏
     */
    fun onFavorite()

    /**
     * 播放音频
     */
    fun onPlay()

    /**
     * 暂停播放
     */
    fun onPause()

    /**
     * 重试翻译
     */
    fun onRetry()

    /**
     * 顶部操作
     */
    fun onTop()

    /**
     * 更多操作
     */
    fun onMore()

    /**
     * 开始翻译
     */
    fun startTranslate()

    /**
     * 重置状态
     */
    fun onReset()

    /**
     * 关闭面板
     */
    fun onClose()
}
