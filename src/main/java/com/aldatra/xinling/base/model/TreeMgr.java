/*
 * Works with trees in two ways. An instance holds a TreeElement root and recomputes cached view
 * heights whenever expansion changes. The static helpers work on flat lists of Node: initTreeData
 * links the nodes into parent and child pairs, getSortedNodes flattens them into sorted
 * depth-first order and expands the upper levels, and filterVisibleNode picks the rows to show.
 * Typical use is initTreeData, then getSortedNodes, then filterVisibleNode on the result.
 */
package com.aldatra.xinling.base.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Stack;

public class TreeMgr {
    public static final int SELECTTYPE_SINGLE = 1;
    public static final int SELECTTYPE_MULTI = 2;
    private static final String CHECK = "{CHECK}";

    public TreeElement getRoot() {
        return root;
    }

    public void setRoot(TreeElement root) {
        this.root = root;
    }

    private TreeElement root;

    public TreeMgr(TreeElement root) {
        this.root = root;
        // Heights are computed once here; after any later change to the tree, call setExpanded or
        // calViewHeight to refresh them.
        calViewHeight();
    }

    public void setExpanded(TreeElement treeElement, boolean value) {
        treeElement.expanded = value;
        calViewHeight();
    }

    /**
     * Pushes nodes onto the stack in breadth-first order, so popping them visits every child
     * before its parent, and each parent can then sum heights that are already final. A collapsed
     * or childless node is 50; an expanded node is the sum of its children. For example, an
     * expanded root with two collapsed children is 100, and an expanded node whose child list is
     * empty is 0.
     */
    public void calViewHeight() {
        if (root == null) {
            return;
        }
        Stack<TreeElement> stack = new Stack<TreeElement>();
        Queue<TreeElement> queue = new LinkedList<TreeElement>();
        queue.offer(root);
        while (queue.size() > 0) {
            TreeElement temp = queue.poll();
            stack.push(temp);
            for (int i = 0; i < temp.childList.size(); i++) {
                queue.offer(temp.childList.get(i));
            }
        }
        while (stack.size() > 0) {
            TreeElement temp = stack.pop();
            temp.viewHeight = 0;
            if (temp.hasChild && temp.expanded) {
                for (int i = 0; i < temp.childList.size(); i++) {
                    temp.viewHeight += temp.childList.get(i).viewHeight;
                }
            } else {
                temp.viewHeight = 50;
            }
        }
    }

    /**
     * Joins the map keys with commas, in the map's iteration order, and deleteCharAt removes the
     * trailing comma: keys "3" and "7" give "3,7". A null or empty map gives "".
     */
    public static String getSelectedIds(Map<String, IdName> selectTreeElements) {
        if (selectTreeElements != null && !selectTreeElements.isEmpty()) {
            StringBuilder selectedIds = new StringBuilder();
            for (String treeElementId : selectTreeElements.keySet()) {
                selectedIds.append(treeElementId).append(",");
            }
            return selectedIds.deleteCharAt(selectedIds.length() - 1).toString();
        } else {
            return "";
        }
    }

    /**
     * Works like getSelectedIds but joins each value's name instead of the key.
     */
    public static String getSelectedNames(Map<String, IdName> selectTreeElements) {
        if (selectTreeElements != null && !selectTreeElements.isEmpty()) {
            StringBuilder selectedIds = new StringBuilder();
            for (IdName value:selectTreeElements.values()) {
                selectedIds.append(value.getName()).append(",");
            }
            return selectedIds.deleteCharAt(selectedIds.length() - 1).toString();
        } else {
            return "";
        }
    }

    /**
     * Returns parentless nodes except those with id "-1"; getEmptyRootNodes returns exactly those,
     * so the two lists split the roots between them.
     */
    private static List<Node> getRootNodes(List<Node> treeElements) {
        List<Node> rootNodes = new ArrayList<Node>();
        for (Node treeElement : treeElements) {
            if (treeElement.isRoot()) {
                if (!"-1".equals(treeElement.id)) {
                    rootNodes.add(treeElement);
                }
            }
        }
        return rootNodes;
    }

    private static List<Node> getEmptyRootNodes(List<Node> treeElements) {
        List<Node> rootNodes = new ArrayList<Node>();
        for (Node treeElement : treeElements) {
            if (treeElement.isRoot()) {
                if ("-1".equals(treeElement.id)) {
                    rootNodes.add(treeElement);
                }
            }
        }
        return rootNodes;
    }

    private static void sortNodesWithSameViewLevel(List<Node> nodes) {
        // Orders by typeLevel ascending, and within the same level by name ignoring case; a null
        // name on nodes that share a level throws. The sort reorders the list passed in, which for
        // children is the node's own childList.
        Collections.sort(nodes, new Comparator<Node>() {

            @Override
            public int compare(Node o1, Node o2) {
                if (o1.typeLevel > o2.typeLevel) {
                    return 1;
                } else if (o1.typeLevel < o2.typeLevel) {
                    return -1;
                } else {
                    return o1.name.compareToIgnoreCase(o2.name);
                }
            }
        });
    }

    private static void addNode(List<Node> allNodes, Node node, int rootLevel, int nodeLevel) {
        // nodeLevel counts from 1 at the roots; with rootLevel 2, the roots and their children are
        // marked expanded, while grandchildren keep their current state.
        if (rootLevel >= nodeLevel) {
            node.expanded = true;
        }
        allNodes.add(node);
        if (node.hasChild) {
            List<Node> childNodes = node.childList;
            sortNodesWithSameViewLevel(childNodes);
            for (Node cldNode : childNodes) {
                addNode(allNodes, cldNode, rootLevel, nodeLevel + 1);
            }
        }
    }

    /**
     * Expands ancestors upward and stops at the first one that is already expanded, on the
     * assumption that everything above it is already open.
     */
    private static void showNode(Node node) {
        if (node != null && node.parent != null) {
            if (!node.parent.expanded) {
                node.parent.expanded = true;
                showNode(node.parent);
            }
        }
    }

    public static List<Node> getSortedNodes(List<Node> orginTreeElements, int rootLevel) {
        List<Node> sortedNodes = new ArrayList<Node>();
        List<Node> rootNodes = getRootNodes(orginTreeElements);
        sortNodesWithSameViewLevel(rootNodes);
        List<Node> emptyRootNodes = getEmptyRootNodes(orginTreeElements);
        // The "-1" roots go first, in their original list order, and are not sorted; the other
        // roots follow in sorted order, each with its subtree in pre-order.
        rootNodes.addAll(0, emptyRootNodes);
        for (Node rootNode : rootNodes) {
            addNode(sortedNodes, rootNode, rootLevel, 1);
        }
        return sortedNodes;
    }

    /**
     * With no keyword, keeps roots and nodes whose direct parent is expanded; with a keyword,
     * keeps every node whose name contains it, case-sensitively, whatever its expansion state.
     */
    public static List<Node> filterVisibleNode(List<Node> orginTreeNodes, String keyword) {
        List<Node> nodes = new ArrayList<Node>();
        for (Node node : orginTreeNodes) {
            if (TextUtils.isEmpty(keyword)) {
                if (node.isRoot() || node.isParentExpand()) {
                    nodes.add(node);
                }
            } else {
                if (node.name != null && node.name.contains(keyword)) {
                    nodes.add(node);
                }
            }
        }
        return nodes;
    }

    /**
     * Compares each pair once and checks both directions, so the links come out the same whatever
     * the list order, at quadratic cost. Keys join the level and the id: a node with typeLevel 1
     * and id "5" gets key "1{CHECK}5", and any node with parentTypeLevel 1 and parentId "5"
     * becomes its child. A node that matches several parents ends up attached to the last one
     * found.
     */
    public static void initTreeData(List<Node> allLists) {
        for (int i = 0; i < allLists.size(); i++) {
            try {
                Node node1 = allLists.get(i);
                String typeIDPId1 = node1.typeLevel + CHECK + node1.id;
                String typePIDPId1 = node1.parentTypeLevel + CHECK + node1.parentId;
                for (int j = i + 1; j < allLists.size(); j++) {
                    Node node2 = allLists.get(j);
                    String typeIDPId2 = node2.typeLevel + CHECK + node2.id;
                    String typePIDPId2 = node2.parentTypeLevel + CHECK + node2.parentId;
                    if (typeIDPId1.equals(typePIDPId2)) {
                        node1.addChild(node2);
                    } else if (typeIDPId2.equals(typePIDPId1)) {
                        node2.addChild(node1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
