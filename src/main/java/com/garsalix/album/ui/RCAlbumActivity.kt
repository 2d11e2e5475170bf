package com.garsalix.album.ui

import com.obrodex.audiototext.ui.activity.BaseActivity

/**
 * The album's screen (picture/video picker): shows the album page named by the KEY_FRAGMENT_NAME
 * extra (ImageListFragment for the list, the preview page from there) with the intent's extras
 * ("options", "checkList", "isMutilSelect", ...) as its arguments. The chosen paths go to
 * AlbumHelper.selectMediaCallback, which closes it through AlbumHelper.closeAlbum.
 */
class RCAlbumActivity : BaseActivity()
