/*
 * Routes drag-and-drop events through a tree of modifier nodes, where each node may hold one
 * active child target. A drag event first fans out to descendant targets through
 * dispatchDragEventToSubtree, and each one that answers true is recorded in the owner's drag
 * manager. dispatchDragMoved then uses that record to find the target under the pointer, sends
 * exit and move calls as the pointer crosses between targets, and keeps activeChild in step.
 * Ending or exiting the drag clears activeChild.
 */
package app.draganddrop

import android.view.DragEvent
import androidx.compose.ui.Modifier
import app.adapter.MultiAdapter
import app.geometry.OffsetHelpers
import app.node.DelegatableNode
import app.node.DelegatingNode
import app.node.DragAndDropTarget
import app.node.NodeUtils
import app.node.TraversalAction
import app.ui.ScreenHelpers
import app.vector.NodeVector
import kotlin.jvm.internal.H_2
import kotlin.jvm.internal.L_2

/**
 * Reports DragAndDropTargetKey as its traversal key, so subtree walks started from other target
 * nodes match it.
 */
class DragAndDropTargetNode : Modifier.Node(), DragAndDropTarget, DelegatableNode {
    /**
     * The descendant target that received the last move, or null. It is set at the end of each
     * dispatchDragMoved and cleared by exit, end and detach.
     */
    var activeChild: DragAndDropTargetNode? = null

    override val traversalKey: Any
        get() = DragAndDropTargetKey

    /**
     * Drops the child link so a detached node keeps nothing from the old drag.
     */
    override fun onDetach() {
        this.activeChild = null
    }

    /**
     * Returns false at once when detached. Otherwise it visits each child target with the kind 0
     * visitor, which recurses into that child's own subtree.
     */
    fun dispatchDragEventToSubtree(event: MultiAdapter): Boolean {
        if (!isAttached) {
            return false
        }
        // The visitor ORs each child's answer into the c field, so one interested descendant makes
        // the whole call return true.
        val found = H_2(0)
        NodeUtils.traverseChildren(this, DragTargetLambda(found, event, this, 0))
        return found.c
    }

    /**
     * Follows the chain of active children downward and returns false once it reaches a node with
     * no active child.
     */
    fun dispatchDragEventToChild(event: MultiAdapter): Boolean {
        return activeChild?.dispatchDragEventToChild(event) ?: false
    }

    /**
     * Does nothing when detached. Otherwise it walks the children with the drag-ended visitor,
     * then clears the active child so the next drag starts with none.
     */
    fun dispatchDragEnded(event: MultiAdapter) {
        if (!node.isAttached) {
            return
        }
        NodeUtils.traverseChildren(this, DragEndedLambda(event, 0))
        this.activeChild = null
    }

    fun dispatchDragExitedToChild(event: MultiAdapter) {
        activeChild?.dispatchDragExitedToChild(event)
    }

    /**
     * Passes the exit down the active chain first, then clears the link so a later move treats any
     * target as newly entered.
     */
    fun dispatchDragExited(event: MultiAdapter) {
        activeChild?.dispatchDragExited(event)
        this.activeChild = null
    }

    fun dispatchDragMoved(event: MultiAdapter) {
        val equalCoordinate = activeChild
        // Keeps the current child while the pointer stays inside its bounds and searches the
        // subtree only after the pointer leaves it.
        val targetChild =
            if (equalCoordinate != null && ScreenHelpers.containsPoint(equalCoordinate, OffsetHelpers.packFloats((event.third as DragEvent).x, (event.third as DragEvent).y))
            ) equalCoordinate else findTargetInSubtree(event)
        // Entering a target from none: the new target gets the child-exit call first, then the
        // move.
        if (targetChild != null && this.activeChild == null) {
            targetChild.dispatchDragExitedToChild(event)
            targetChild.dispatchDragMoved(event)
        } else if (targetChild == null && this.activeChild != null) {
            activeChild?.dispatchDragExited(event)
        } else if (targetChild != this.activeChild) {
            activeChild?.dispatchDragExited(event)
            targetChild?.dispatchDragExitedToChild(event)
            targetChild?.dispatchDragMoved(event)
        } else {
            targetChild?.dispatchDragMoved(event)
        }
        // Assigned last so that the branches above still compare against the previous child.
        this.activeChild = targetChild
    }

    fun dispatchDragLocationChanged(event: MultiAdapter) {
        activeChild?.dispatchDragLocationChanged(event)
    }

    // Depth-first walk over the traversable descendants until the visitor reports a target under the pointer.
    private fun findTargetInSubtree(event: MultiAdapter): DragAndDropTargetNode? {
        // A detached node returns null, so it never picks a target.
        val root = node
        val attached = root.isAttached
        if (!attached) {
            return null
        }
        // Filled by the kind 1 visitor with the first registered target that contains the pointer.
        val startPointAtomicReference = L_2(0)
        val key = DragAndDropTargetKey
        val visitor = DragTargetLambda(startPointAtomicReference, this, event)
        if (!attached) {
            throw IllegalStateException("visitSubtreeIf called on an unattached node".toString())
        }
        // Pending nodes, with the last one added popped first, which makes the walk depth-first.
        val stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
        val first = root.child
        // With no modifier child, the walk starts from the layout node's children instead.
        if (first == null) {
            NodeUtils.addLayoutNodeChildren(stack, root)
        } else {
            stack.add(first)
        }
        outer@ while (stack.isNotEmpty()) {
            val visited = stack.removeAt(stack.size - 1) as Modifier.Node
            // 0x40000 is the kind bit of traversable nodes.
            if ((visited.aggregateChildKindSet and 0x40000) != 0) {
                var entry: Modifier.Node? = visited
                while (entry != null) {
                    if ((entry.kindSet and 0x40000) != 0) {
                        var current: Modifier.Node? = entry
                        var branches: NodeVector? = null
                        while (current != null) {
                            // Only targets whose traversalKey equals DragAndDropTargetKey reach
                            // the visitor; any other target counts as ContinueTraversal.
                            if (current is DragAndDropTarget) {
                                val action = if (key == current.traversalKey) {
                                    visitor.invoke(current) as TraversalAction
                                } else {
                                    TraversalAction.ContinueTraversal
                                }
                                // The visitor returns CancelTraversal on its first hit, which ends
                                // the whole walk. SkipSubtreeAndContinueTraversal moves on to the
                                // next stacked node.
                                if (action == TraversalAction.CancelTraversal) {
                                    break@outer
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue@outer
                                }
                            } else if ((current.kindSet and 0x40000) != 0 && current is DelegatingNode) {
                                var delegate: Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            // A single matching delegate is followed in place.
                                            // With two or more, all of them are pushed onto
                                            // branches and drained one at a time below.
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (current != null) {
                                                branches.add(current)
                                                current = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending delegate, or ends this chain when none are
                            // left.
                            current = NodeUtils.pop(branches)
                        }
                    }
                    entry = entry.child
                }
            }
            // Pushes the layout children of the visited node so the walk descends into them.
            NodeUtils.addLayoutNodeChildren(stack, visited)
        }
        return startPointAtomicReference.c as DragAndDropTargetNode?
    }
}
