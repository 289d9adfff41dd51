/*
 * Adds no state of its own; the parent event stores and returns the node.
 */
package common.app.bus.event;

import com.TsSdklibs.play.Cls0723PlayNode;

import module.main.play.event.UpdateNodeEvent;

/**
 * Posted after a node is renamed; UpdateNodeEvent's subscribers receive it.
 */
public class PlayNodeChangedEvent extends UpdateNodeEvent {

    public PlayNodeChangedEvent(Cls0723PlayNode node) {
        super(node);
    }
}
