/*
 * Defines a tree node that is linked both ways: it has an id and a parentId string, a parent
 * reference and a child list. addChild keeps these links consistent, setExpand cascades a collapse
 * down through the subtree, and getViewLevel computes depth by walking up through the parents.
 * Equality looks only at id and parentId, and clone makes a deep copy by running Java
 * serialization over everything the node can reach.
 */
package com.aldatra.xinling.base.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Node implements Serializable {
    private static final long serialVersionUID = 5154329102346200411L;
    public String id;
    public String name;
    public String parentId;
    public Node parent;
    /**
     * typeLevel and parentTypeLevel join with id and parentId in the matching keys used by
     * TreeMgr.initTreeData, so equal ids in different levels do not get linked.
     */
    public int typeLevel;
    public int parentTypeLevel;
    /**
     * if current node has child nodes
     */
    public boolean hasChild;
    public List<Node> childList;
    public boolean expanded;
    /**
     * current node selected option
     */
    public boolean selected;
    public boolean canSelected = true;
    public boolean useSelectStatus = true;
    public int typeIconRes;
    public int defaultTypeIconRes;
    public String typeIconPath;
    /**
     * Arbitrary payload; clone needs it to be serializable, along with everything else the node
     * reaches.
     */
    public Object obj;

    public Node(String id, String name) {
        this.id = id;
        this.name = name;
        childList = new ArrayList<Node>();
    }

    public Node(int id, int pId, String name) {
        this.id = String.valueOf(id);
        parentId = String.valueOf(pId);
        this.name = name;
        childList = new ArrayList<Node>();
    }

    public Node(String id, String name, String parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        childList = new ArrayList<Node>();
    }

    @Override
    public String toString() {
        return name + "-" + id + "-" + parentId + "-" + (expanded ? "expanded" : "not expanded") + "-" + (hasChild ? "has child" : "has no child");
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result
                + ((parentId == null) ? 0 : parentId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Node other = (Node) obj;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (parentId == null) {
            if (other.parentId != null) {
                return false;
            }
        } else if (!parentId.equals(other.parentId)) {
            return false;
        }
        return true;
    }

    @Override
    public Node clone() {
        Node o = null;
        try {
            // 写入字节流
            ByteArrayOutputStream bOUt = new ByteArrayOutputStream();
            ObjectOutputStream iOOut = null;
            iOOut = new ObjectOutputStream(bOUt);
            iOOut.writeObject(this);
            // 分配内存，写入原始对象，生成新对象
            ByteArrayInputStream bIn = new ByteArrayInputStream(bOUt.toByteArray());
            ObjectInputStream oIn = new ObjectInputStream(bIn);
            // 返回生成的新对象
            o = (Node) oIn.readObject();
            bOUt.close();
            iOOut.close();
            bIn.close();
            oIn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * A node counts as a root only when no parent object is attached; a parentId string on its own
     * does not count.
     */
    public boolean isRoot() {
        return parent == null;
    }

    public boolean isParentExpand() {
        if (parent == null) {
            return false;
        }
        return parent.expanded;
    }

    /**
     * Links in both directions and overwrites the child's parentId with this node's id; the child
     * is not checked for duplicates or detached from an earlier parent.
     */
    public void addChild(Node node) {
        this.childList.add(node);
        node.parentId = this.id;
        node.parent = this;
        this.hasChild = true;
    }

    /**
     * Expanding changes only this node, while collapsing also collapses every descendant, so
     * reopening a node later shows its children collapsed.
     */
    public void setExpand(boolean value) {
        expanded = value;
        if (!expanded && hasChild) {
            for (Node node : childList) {
                node.setExpand(false);
            }
        }
    }

    /**
     * Counts the parent links up to the root: a root is 0, its child 1 and its grandchild 2; it
     * recurses once per ancestor.
     */
    public int getViewLevel() {
        if (parent == null) {
            return 0;
        } else {
            return parent.getViewLevel() + 1;
        }
    }
}
