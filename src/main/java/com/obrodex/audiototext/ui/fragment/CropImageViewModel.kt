/*
 * Holds the local repository passed in at construction as a mutable property.
 */
package com.obrodex.audiototext.ui.fragment

import app.data.repository.LocalRepository
import com.garsalix.frame.base.BaseViewModel

class CropImageViewModel(mLocalRepository:LocalRepository):BaseViewModel() {

    var localRepository:LocalRepository = mLocalRepository
}
