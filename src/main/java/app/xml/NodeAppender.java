/*
 * Appends the given nodes, in list order, as children of parent; any entry that is not a Node
 * throws ClassCastException.
 */
package app.xml;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class NodeAppender {

    public static final void appendAll(ArrayList nodes, Element parent) {
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            Node node = (Node) iterator.next();
            parent.appendChild(node);
        }
    }
}
