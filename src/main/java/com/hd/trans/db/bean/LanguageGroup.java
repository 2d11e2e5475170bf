/*
 * Expandable header node in the grouped language list, holding its own copy of its child rows.
 * Groups start expanded, and two groups are equal when their names match.
 */
package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A header of the language list (an index letter, "常用语言", "搜索结果") with its languages as children.
 */
public class LanguageGroup extends BaseExpandNode {
    private String name;
    /**
     * Never null: it starts empty, and setItems replaces a null argument with an empty list.
     */
    private List<BaseNode> items = new ArrayList<>();

    public LanguageGroup() {
        // New groups open expanded, so their languages show without a tap.
        setExpanded(true);
    }

    public LanguageGroup(String name) {
        // Calls the no-argument constructor so named groups are expanded too.
        this();
        this.name = name;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public void setItems(List<? extends BaseNode> items) {
        // Copies the list, so later changes to the caller's list do not reach the group.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns the internal list itself, so changes made through it change the group's
        // children.
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LanguageGroup)) return false;
        // Compared by name only; the children are not part of equality.
        return Objects.equals(name, ((LanguageGroup) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
