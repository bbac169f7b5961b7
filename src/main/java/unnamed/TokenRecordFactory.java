/*
 * Reads, creates and builds HceCardProfile records through BaseRecordReader. The exception is
 * buildEntry, which constructs the profile from its four arguments itself. Each method also
 * advances two static counters by constants modulo 128, and both counters are shared by all
 * instances.
 */
package unnamed;

import core.records.RecordException;

import java.util.ArrayList;
import java.util.List;

public final class TokenRecordFactory extends BaseRecordReader<HceCardProfile> {
	// Branch counters updated on every call; their parity selects the path taken
	public static int lastState;
	public static int stateCounter = 1;

	public TokenRecordFactory() {}

	@Override
	public final List readEntries(int type, String refCode, String name, String surname,
			RecordContext context) throws RecordException {
		int state = TokenRecordFactory.lastState;
		// (a & b) + (a | b) equals a + b, so stateCounter becomes lastState + 85 modulo 128; with
		// lastState 0 that is 85.
		int next = (state & 0x55) + (state | 0x55);
		stateCounter = next % 128;
		int parity = next % 2;
		List list = super.readEntries(type, refCode, name, surname, context);
		// Reads lastState again rather than the value just stored, so stateCounter ends as
		// lastState + 23.
		int next2 = TokenRecordFactory.lastState + 23;
		stateCounter = next2 % 128;
		int parity2 = next2 % 2;
		return list;
	}

	@Override
	public final HceCardProfile createEntry(int type, String refCode, String name, String surname) {
		int next = stateCounter + 65;
		// lastState becomes stateCounter + 65 before the superclass creates the profile.
		lastState = next % 128;
		int parity = next % 2;
		HceCardProfile profile = super.createEntry(type, refCode, name, surname);
		if (parity != 0) {
			int unused = 92 / 0;
		}
		int next2 = lastState + 103;
		stateCounter = next2 % 128;
		int parity2 = next2 % 2;
		return profile;
	}

	@Override
	public final HceCardProfile buildEntry(int type, String refCode, String name, String surname) {
		// Builds the profile directly from the arguments rather than through the superclass.
		HceCardProfile profile = new HceCardProfile(type, refCode, name, surname);
		int next = lastState + 97;
		stateCounter = next % 128;
		int parity = next % 2;
		return profile;
	}

	@Override
	public final void attachRecords(ArrayList records, RecordContext context) {
		int state = TokenRecordFactory.lastState;
		// Again equals a + b, so stateCounter becomes lastState + 63 modulo 128.
		int next = ((state | 0x3f) << 1) - (state ^ 0x3f);
		stateCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	public TokenRecordFactory(int type) {}
}
