package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** The footer row that closes a group of the language list. */
public class FootNode extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
