/*
 * Stores the nonzero coefficients of one constraint row as a linked chain threaded through three
 * parallel arrays, so entries can be added, merged and removed without shifting data. Each entry
 * is keyed on the variable's b value. Every insertion increments the variable's l and calls c with
 * the owning row, and every removal decrements l and calls d only when asked. Freed slots are
 * reused before the arrays double, and every walk stops after size steps as well as at the -1
 * terminator.
 */
package unnamed;

import java.util.Arrays;

public final class SparseRowVariables implements LinearConstraint.RowVariables {

    /**
     * Number of linked entries; walks use it as a second bound beside the -1 end marker.
     */
    public int size = 0;
    /**
     * Slot index of the first entry, or -1 when the row is empty.
     */
    public int head;
    /**
     * Highest slot filled while filling sequentially; once isFull is set, it instead points at the
     * most recently freed slot, which the next insert tries first.
     */
    public int tail;
    public int[] variableIds;
    /**
     * nextIndices[i] is the slot that follows slot i in the chain; -1 ends the chain.
     */
    public int[] nextIndices;
    public float[] values;
    public final VariablePool pool;
    /**
     * Set once sequential filling reaches the array end; from then on a new slot comes from tail,
     * from a scan for a -1 id, or from growth.
     */
    public boolean isFull;
    public final LinearConstraint row;
    /**
     * Mirrors the array length: it starts at 8 and doubles on each growth.
     */
    public int capacity;

    public SparseRowVariables(LinearConstraint linearConstraint, VariablePool variablePool) {
        capacity = 8;
        variableIds = new int[capacity];
        nextIndices = new int[capacity];
        values = new float[capacity];
        head = tail = -1;
        isFull = false;
        row = linearConstraint;
        pool = variablePool;
    }

    /**
     * Returns the coefficient stored for the variable's b, or 0 when absent, so a missing entry
     * and a zero coefficient look the same to callers.
     */
    @Override
    public final float get(nx5 solverVariable) {
        int current = head;
        for (int count = 0; current != -1 && count < size; count++) {
            if (variableIds[current] == solverVariable.b) {
                return values[current];
            }
            current = nextIndices[current];
        }
        return 0.0f;
    }

    @Override
    public final boolean contains(nx5 solverVariable) {
        if (head == -1) {
            return false;
        }
        int current = head;
        for (int count = 0; current != -1 && count < size; count++) {
            if (variableIds[current] == solverVariable.b) {
                return true;
            }
            current = nextIndices[current];
        }
        return false;
    }

    @Override
    public final int getCurrentSize() {
        return size;
    }

    /**
     * Calls d with this row on each linked variable still present in the pool, then empties the
     * chain; the arrays keep their contents and any grown capacity.
     */
    @Override
    public final void clear() {
        int current = head;
        for (int count = 0; current != -1 && count < size; count++) {
            nx5 solverVariable = pool.variables[variableIds[current]];
            if (solverVariable != null) {
                solverVariable.d(row);
            }
            current = nextIndices[current];
        }
        head = -1;
        tail = -1;
        isFull = false;
        size = 0;
    }

    /**
     * index counts positions along the chain, not array slots; an index that is negative or at or
     * past size returns null.
     */
    @Override
    public final nx5 getVariable(int index) {
        int current = head;
        int count = 0;
        while (current != -1 && count < size) {
            if (count == index) {
                return pool.variables[variableIds[current]];
            }
            current = nextIndices[current];
            count++;
        }
        return null;
    }

    /**
     * Adds value to the variable's coefficient, creating the entry if it is missing. Example: an
     * existing 0.5 plus -0.4995 gives 0.0005, which lies inside the 0.001 band, so it snaps to 0
     * and the entry is unlinked; removeFromRow decides whether d is called for it.
     */
    @Override
    public final void put(nx5 solverVariable, float value, boolean removeFromRow) {
        // coefficients this close to zero are treated as zero
        if (value > (-0.001f) && value < 0.001f) {
            return;
        }
        // Empty row: the first entry goes into slot 0 and becomes the whole chain.
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = solverVariable.b;
            nextIndices[head] = -1;
            solverVariable.l++;
            solverVariable.c(row);
            size++;
            if (!isFull) {
                tail++;
                if (tail >= variableIds.length) {
                    isFull = true;
                    tail = variableIds.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int current = head;
        int count = 0;
        int previous = -1;
        while (current != -1 && count < size) {
            if (variableIds[current] == solverVariable.b) {
                values[current] = values[current] + value;
                if (values[current] > (-0.001f) && values[current] < 0.001f) {
                    values[current] = 0.0f;
                }
                if (values[current] == 0.0f) {
                    if (current == head) {
                        head = nextIndices[current];
                    } else {
                        nextIndices[previous] = nextIndices[current];
                    }
                    if (removeFromRow) {
                        solverVariable.d(row);
                    }
                    if (isFull) {
                        tail = current;
                    }
                    solverVariable.l--;
                    size--;
                    return;
                }
                return;
            }
            // previous tracks the last entry with a smaller b, so the new entry is linked right
            // after it and a chain already ordered by b stays ordered; when none is smaller, the
            // new entry becomes the head.
            if (variableIds[current] < solverVariable.b) {
                previous = current;
            }
            current = nextIndices[current];
            count++;
        }
        // Slot choice tries, in order, the next sequential slot, then the freed tail slot once
        // full, then the first slot whose id is -1, and grows if none fits. Example: 8 entries in
        // 8 slots with slot 7 still holding an id give slot 8; the scan is skipped because size is
        // not below 8; the arrays grow to 16; the entry lands in slot 8 and tail ends at 8.
        int slot = tail + 1;
        if (isFull) {
            // once full, reuse the slot at tail if it was freed
            slot = variableIds[tail] != -1 ? variableIds.length : tail;
        }
        if (slot >= variableIds.length && size < variableIds.length) {
            for (int index = 0; index < variableIds.length; index++) {
                if (variableIds[index] == -1) {
                    slot = index;
                    break;
                }
            }
        }
        // Growth copies all three arrays to the doubled capacity and restarts sequential filling
        // at the old length.
        if (slot >= variableIds.length) {
            slot = variableIds.length;
            capacity *= 2;
            isFull = false;
            tail = slot - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[slot] = solverVariable.b;
        values[slot] = value;
        if (previous != -1) {
            nextIndices[slot] = nextIndices[previous];
            nextIndices[previous] = slot;
        } else {
            nextIndices[slot] = head;
            head = slot;
        }
        solverVariable.l++;
        solverVariable.c(row);
        size++;
        if (!isFull) {
            tail++;
        }
        if (tail >= variableIds.length) {
            isFull = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Like getVariable, but returns the coefficient at that chain position, or 0 when out of
     * range.
     */
    @Override
    public final float getByIndex(int index) {
        int current = head;
        int count = 0;
        while (current != -1 && count < size) {
            if (count == index) {
                return values[current];
            }
            current = nextIndices[current];
            count++;
        }
        return 0.0f;
    }

    /**
     * Unlinks the variable's entry, marks its slot free with id -1 and returns the old
     * coefficient; 0 is returned when the variable is absent. While full, the freed slot becomes
     * tail so the next insert reuses it.
     */
    @Override
    public final float remove(nx5 solverVariable, boolean removeFromRow) {
        if (head == -1) {
            return 0.0f;
        }
        int next;
        int count = 0;
        int current = head;
        int previous = -1;
        while (current != -1 && count < size) {
            if (variableIds[current] == solverVariable.b) {
                if (current == head) {
                    head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (removeFromRow) {
                    solverVariable.d(row);
                }
                solverVariable.l--;
                size--;
                variableIds[current] = -1;
                if (isFull) {
                    tail = current;
                }
                return values[current];
            }
            next = nextIndices[current];
            count++;
            previous = current;
            current = next;
        }
        return 0.0f;
    }

    /**
     * Substitutes the other row's definition for its variable: the coefficient here is removed,
     * and that row's entries are added through put, scaled by it. Example: this row holds x:2 and
     * the other row defines x with y:3 and z:-1, so y gains 6, z gains -2, and 2 is returned.
     */
    @Override
    public final float updateFromRow(LinearConstraint linearConstraint, boolean removeFromRow) {
        float amount = get(linearConstraint.variable);
        remove(linearConstraint.variable, removeFromRow);
        LinearConstraint.RowVariables rowVariables = linearConstraint.variables;
        int currentSize = rowVariables.getCurrentSize();
        for (int i = 0; i < currentSize; i++) {
            nx5 variable = rowVariables.getVariable(i);
            put(variable, rowVariables.get(variable) * amount, removeFromRow);
        }
        return amount;
    }

    /**
     * Dividing by 0 follows float rules and leaves infinities or NaN in place.
     */
    @Override
    public final void divideByAmount(float amount) {
        int current = head;
        for (int count = 0; current != -1 && count < size; count++) {
            values[current] = values[current] / amount;
            current = nextIndices[current];
        }
    }

    /**
     * Negates every coefficient in place; chain order and slots are unchanged.
     */
    @Override
    public final void invert() {
        int current = head;
        for (int count = 0; current != -1 && count < size; count++) {
            values[current] = values[current] * -1.0f;
            current = nextIndices[current];
        }
    }

    /**
     * Sets a coefficient rather than accumulating it: an existing entry is overwritten, and a
     * value of exactly 0 removes the entry with d called. Unlike put, no 0.001 band applies, so
     * tiny nonzero values are stored.
     */
    @Override
    public final void add(nx5 solverVariable, float value) {
        if (value == 0.0f) {
            remove(solverVariable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = solverVariable.b;
            nextIndices[head] = -1;
            solverVariable.l++;
            solverVariable.c(row);
            size++;
            if (!isFull) {
                tail++;
                if (tail >= variableIds.length) {
                    isFull = true;
                    tail = variableIds.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int count = 0;
        int current = head;
        int previous = -1;
        while (current != -1 && count < size) {
            if (variableIds[current] == solverVariable.b) {
                values[current] = value;
                return;
            }
            if (variableIds[current] < solverVariable.b) {
                previous = current;
            }
            current = nextIndices[current];
            count++;
        }
        int slot = tail + 1;
        if (isFull) {
            // once full, reuse the slot at tail if it was freed
            slot = variableIds[tail] != -1 ? variableIds.length : tail;
        }
        if (slot >= variableIds.length && size < variableIds.length) {
            for (int index = 0; index < variableIds.length; index++) {
                if (variableIds[index] == -1) {
                    slot = index;
                    break;
                }
            }
        }
        if (slot >= variableIds.length) {
            slot = variableIds.length;
            capacity *= 2;
            isFull = false;
            tail = slot - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[slot] = solverVariable.b;
        values[slot] = value;
        if (previous != -1) {
            nextIndices[slot] = nextIndices[previous];
            nextIndices[previous] = slot;
        } else {
            nextIndices[slot] = head;
            head = slot;
        }
        solverVariable.l++;
        solverVariable.c(row);
        size++;
        if (!isFull) {
            tail++;
        }
        // add also marks the arrays full once size reaches their length, which put does not do.
        if (size >= variableIds.length) {
            isFull = true;
        }
        if (tail >= variableIds.length) {
            isFull = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Lists entries in chain order, each as " -> ", then the coefficient, then " : ", then the
     * pool variable.
     */
    @Override
    public final String toString() {
        int current = head;
        String str = "";
        int count = 0;
        while (current != -1 && count < size) {
            str = Strings.builderOf(CharUtils.concatenate(str, " -> ")).append(values[current]).append(" : ").toString();
            str = Strings.builderOf(str).append(pool.variables[variableIds[current]]).toString();
            current = nextIndices[current];
            count++;
        }
        return str;
    }
}
