/*
 * Parses strings such as 1.2.3-beta.4 into three integers and dot-separated tags, then orders
 * them. The numbers are compared first. A version without tags ranks above one with tags. Next
 * comes the rank of the first tag, then the tag count, then the second tag read as an integer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A semantic version made of three numbers and optional pre-release labels.
 * Pre-release labels are compared in the following order:
 *
 * - experimental
 *
 * - unstable
 *
 * - alpha
 *
 * - beta
 *
 * - rc
 *
 * - all other will be considered equal.
 */
public final class SemanticVersion implements Comparable<SemanticVersion> {
    public final ArrayList<Integer> numbers = new ArrayList<>();
    public final ArrayList<String> preReleaseTags = new ArrayList<>();
    /**
     * Returned when either side lacks three numbers, in whichever order the two are compared.
     */
    public final int fallbackOrder = -1;

    public SemanticVersion(String versionName) {
        try {
            // Only a split into exactly two parts yields tags. "1.2.3-rc-1" splits into three
            // parts, so it keeps its numbers but gets no tags.
            String[] preReleaseAndNumber = versionName.split("-");
            String[] preNumbers = preReleaseAndNumber[0].split("\\.");

            // A core that is not three dotted parts, such as "1.2", leaves both lists empty.
            if (preNumbers.length == 3) {
                for (String preNumber : preNumbers) {
                    numbers.add(Integer.parseInt(preNumber));
                }

                if (preReleaseAndNumber.length == 2) {
                    String prerelease = preReleaseAndNumber[1];
                    preReleaseTags.addAll(Arrays.asList(prerelease.split("\\.")));
                }
            }
        } catch (NumberFormatException exception) {
            // A non-numeric part such as "1.x.3" empties both lists, so the object behaves like an
            // unparsable version.
            numbers.clear();
            preReleaseTags.clear();
        }
    }

    public static int rankPreRelease(String tag) {
        switch (tag) {
            case "experimental":
                return 0;
            case "unstable":
                return 1;
            case "alpha":
                return 2;
            case "beta":
                return 3;
            case "rc":
                return 4;
            default:
                return 5; // If tag is unknown
        }
    }

    @Override
    public final int compareTo(SemanticVersion other) {
        int result = fallbackOrder;

        if (numbers.size() == 3 && other.numbers.size() == 3) {
            result = numbers.get(0).compareTo(other.numbers.get(0));
            if (result == 0) {
                result = numbers.get(1).compareTo(other.numbers.get(1));
                if (result == 0) {
                    result = numbers.get(2).compareTo(other.numbers.get(2));
                }
            }
        }

        if (result != 0) {
            return result;
        } else {
            if (preReleaseTags.isEmpty() && other.preReleaseTags.isEmpty()) {
                return 0; // equal
            } else if (!preReleaseTags.isEmpty() && other.preReleaseTags.isEmpty()) {
                return -1; // this has lower precedence than other
            } else if (!preReleaseTags.isEmpty() && !other.preReleaseTags.isEmpty()) {
                // Only the first tag is ranked.

                String thisRelease = preReleaseTags.get(0);
                String otherRelease = other.preReleaseTags.get(0);
                int thisRank = rankPreRelease(thisRelease);
                int otherRank = rankPreRelease(otherRelease);
                int rankResult = Integer.compare(thisRank, otherRank);
                if (rankResult != 0) {
                    // Return the rank order if there is a strict precedence
                    return rankResult;
                } else {
                    // Sub tag version (i.e. x.y.z-alpha.<THIS-VALUE>), compared numerically.
                    if (preReleaseTags.size() == other.preReleaseTags.size()) {
                        // Equal ranks with one tag each compare as equal. "beta" against "beta"
                        // gives 0, and so do two unknown tags such as "dev" and "nightly", which
                        // both rank 5.
                        if (preReleaseTags.size() < 2) {
                            return 0;
                        }
                        String thisRevision = preReleaseTags.get(1);
                        String otherRevision = other.preReleaseTags.get(1);
                        // The revision is compared as a number, so alpha.2 ranks below alpha.10. A
                        // non-numeric second tag makes compareTo throw NumberFormatException.
                        return Integer.compare(Integer.parseInt(thisRevision), Integer.parseInt(otherRevision));
                    } else if (preReleaseTags.size() > other.preReleaseTags.size()) {
                        // With equal first-tag ranks, more tags wins: beta.1 ranks above beta.
                        return 1;
                    } else {
                        return -1;
                    }
                }
            } else {
                // This side has no tags and the other does, so 1.2.3 ranks above 1.2.3-rc.1.
                return 1; // other is lower priority than this
            }
        }
    }

}
