/*
 * Carries one node to subscribers; the node is fixed when the event is created and cannot be
 * replaced.
 */
package module.main.play.event;

import com.PublicLibs.Realview.Nord0429PlayNode;

/**
 * A node's details changed (its name, say); screens showing it refresh.
 */
public class UpdateNodeEvent {

    private final Nord0429PlayNode node;

    public UpdateNodeEvent(Nord0429PlayNode node) {
        this.node = node;
    }

    public Nord0429PlayNode getNode() {
        return node;
    }
}
