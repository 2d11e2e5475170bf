/*
 * Builds an item set that registers the underline item type and then the background item type when
 * constructed.
 */
package app.text.config

import richtext.core.base.model.item.type.ItemSetBase
import richtext.core.base.model.item.type.UnderlineItemType
import richtext.core.base.model.item.type.BackgroundItemType

class DefaultItemSet : ItemSetBase() {
    //添加
    init {
        addItemType(UnderlineItemType())
        addItemType(BackgroundItemType())
    }
}
