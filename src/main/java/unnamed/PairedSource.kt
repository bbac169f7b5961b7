/*
 * Adds nothing to PairedSourceBase and only passes both inputs to it.
 */
package unnamed

class PairedSource(liveData1: PairedSourceInput, liveData2: PairedSourceInput) :
    PairedSourceBase(liveData1, liveData2)
