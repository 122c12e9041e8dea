/*
 * Stores a growable bit sequence as a chain of 64-bit nodes linked through next. Each bit
 * operation handles indices 0 to 63 locally and recurses into the next node with index minus 64.
 * Insert and remove carry one bit across each boundary, so the whole chain shifts together. The
 * other constructors put a different object in next and reuse bits as state for retryDelayMillis
 * or readHeaders, which cast next to that object's type.
 */
package app.ui.components

import android.os.SystemClock
import java.io.EOFException
import androidx.compose.ui.graphics.vector.ImageVector
import okhttp3.Headers

class NestedLongBitSet {
    val mode: Int
    /**
     * For the no-argument form these are indices 0 to 63 of this node; other constructors reuse
     * the word as a start time (-1 until first use) or as a remaining length.
     */
    var bits: Long = 0L
    var next: Any? = null

    constructor(bits: Long, icon: ImageVector) {
        mode = 0
        this.bits = bits
        next = icon
    }

    constructor(owner: T8.a_2) {
        mode = 1
        O8.F_2.i(owner)
        next = owner
    }

    constructor(source: Gc.j_2) {
        mode = 3
        next = source
        bits = 262144L
    }

    constructor() {
        mode = 4
        bits = 0L
    }

    constructor(monitor: v.r_2) {
        mode = 2
        next = monitor
        bits = -1L
    }

    override fun toString(): String {
        when (mode) {
            4 -> {
                var r = java.lang.Long.toBinaryString(bits)
                if (next != null) {
                    // Deeper nodes print first, so a node with bits 5 whose next node has bits 1
                    // prints 1xx101; leading zeros of each word are dropped.
                    return "$next" + "xx" + r
                } else {
                    return r
                }
            }
            else -> return super.toString()
        }
    }

    /**
     * 判断指定索引位置的位是否已置位
     */
    fun get(index: Int): Boolean {
        if (index >= 64) {
            // Reading past the last node appends an empty node rather than just returning false.
            ensureNext()
            return (next as NestedLongBitSet).get(index - 64)
        }
        val isSet = bits and (1L shl index)
        return isSet != 0L
    }

    fun set(index: Int) {
        if (index >= 64) {
            ensureNext()
            (next as NestedLongBitSet).set(index - 64)
        } else {
            bits = bits or (1L shl index)
        }
    }

    fun clear(index: Int) {
        if (index >= 64) {
            // 递归清除下一个 Long 中对应的位
            // 新索引 = 原索引 - 64
            var next = next as NestedLongBitSet?
            if (next != null) {
                // Unlike set and get, clearing beyond the chain does not extend it, since those
                // bits already read as clear.
                next.clear(index - 64)
            }
        } else {
            bits = bits and (1L shl index).inv()
        }
    }

    /**
     * 统计指定索引之前已置位的数量
     */
    fun countBefore(index: Int): Int {
        var next = next as NestedLongBitSet?
        if (next == null) {
            // 当前节点能覆盖的索引范围是 0 ~ 63
            if (index >= 64) {
                // 超出当前节点容量，返回当前节点所有 set 的数量
                return java.lang.Long.bitCount(bits)
            } else {
                // 只统计 index 以下的位
                // (1L shl index) - 1 会产生一个低 index 位全为 1 的掩码
                return java.lang.Long.bitCount(bits and ((1L shl index) - 1))
            }
        } else {
            // 索引在当前节点范围内
            if (index < 64) {
                return java.lang.Long.bitCount(bits and ((1L shl index) - 1))
            }
            // 索引超出当前节点，递归统计下一节点
            val countInNext = next.countBefore(index - 64)
            return java.lang.Long.bitCount(bits) + countInNext
        }
    }

    /**
     * 随已用时间增长的重试间隔（毫秒）
     */
    fun retryDelayMillis(): Int {
        // When c() on the object in next returns false, the delay stays 700 and the timer is not
        // started.
        if (!(next as v.r_2).c()) {
            return 700
        }
        val uptimeMillis = SystemClock.uptimeMillis()
        if (bits == -1L) {
            bits = uptimeMillis
        }
        val elapsed = uptimeMillis - bits
        if (elapsed <= 120000L) {
            return 1000
        }
        // Example: 150000 ms after the first timed call, elapsed is over 120000, so this returns
        // 2000.
        if (elapsed <= 300000L) {
            return 2000
        }
        return 4000
    }

    fun insert(index: Int, value: Boolean) {
        if (index < 64) {
            val set = (bits shr 63) and 1
            val mask = (1L shl index) - 1
            // Bit 63 was saved in set before this shift drops it. Example: index 1 with bits 0b101
            // becomes 0b1001, leaving bit 1 free for value.
            bits = ((bits and mask.inv()) shl 1) or (bits and mask)
            if (value) {
                this.set(index)
            } else {
                clear(index)
            }
            // A false carry is still pushed when a next node exists, because every later bit must
            // move up one place.
            if (set != 0L || next != null) {
                ensureNext()
                (next as NestedLongBitSet).insert(0, set != 0L)
            }
        } else {
            ensureNext()
            (next as NestedLongBitSet).insert(index - 64, value)
        }
    }

    /**
     * 逐行读取头部直到空行，每行长度从剩余上限中扣除
     */
    @Throws(EOFException::class)
    fun readHeaders(): Headers {
        val builder = L0.g_2(2, false)
        while (true) {
            // bits, set by the constructor, is passed as the limit for each read and shrinks by
            // each line's length.
            val line = (next as Gc.j_2).L(bits)
            bits -= line.length.toLong()
            if (line.length == 0) {
                return builder.f()
            }
            // The search starts at 1, so a leading colon is not a separator: a:b splits into a and
            // b, :x:y into :x and y, and :path falls through to the check below.
            val index = line.indexOf(':', 1)
            if (index != -1) {
                builder.c(line.substring(0, index), line.substring(index + 1))
                continue
            }
            if (line[0] == ':') {
                builder.c("", line.substring(1))
                continue
            }
            builder.c("", line)
        }
    }

    fun remove(index: Int): Boolean {
        if (index >= 64) {
            ensureNext()
            return (next as NestedLongBitSet).remove(index - 64)
        }
        val b = 1L shl index
        val wasSet = (bits and b) != 0L
        bits = bits and b.inv()
        val mask = b - 1
        val stay = bits and mask
        // Rotating the upper part right by one moves every bit above index down a place. Bit index
        // was just cleared, so the bit that wraps into 63 is always zero, ready to take bit 0 of
        // the next node.
        val s2 = java.lang.Long.rotateRight(bits and mask.inv(), 1)
        bits = stay or s2
        val next = next as NestedLongBitSet?
        if (next != null) {
            if (next.get(0)) {
                set(63)
            }
            next.remove(0)
        }
        return wasSet
    }

    fun clearAll() {
        bits = 0L
        var next = next as NestedLongBitSet?
        next?.clearAll()
    }

    /**
     * 确保next节点存在。
     */
    fun ensureNext() {
        if (next == null) {
            next = NestedLongBitSet()
        }
    }
}
