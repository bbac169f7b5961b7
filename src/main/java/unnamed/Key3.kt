/*
 * Wraps a key code in an inline Long value, and in its companion runs a fixed sequence of native
 * codes through KeyFactory, singly or five at a time through KeyBatch. Only a few results are kept
 * as named keys: back, the direction keys, soft keyboard tab, enter, escape, page up and page
 * down, and num pad enter. Kotlin runs the companion's init blocks and property initializers once,
 * top to bottom, when it is first initialized, so moving any call changes when its codes are
 * created.
 */
package unnamed

import androidx.compose.runtime.Immutable

/**
 * Type for key input events.
 */
@Immutable
@JvmInline
value class Key3 internal constructor(val keyCode: Long){

    // Keys that are not stored are still created, in key code declaration order.
    companion object {
        /**
         * These four codes, 0 to 3, go through KeyFactory before Back's code 4.
         */
        init {
            KeyFactory.fromNativeCode(0)
            KeyFactory.fromNativeCode(1)
            KeyFactory.fromNativeCode(2)
            KeyFactory.fromNativeCode(3)
        }

        val Back = KeyFactory.fromNativeCode(4)

        init {
            KeyBatch.create(259, 260, 261, 262, 263)
            // Codes within a call need not be contiguous: 280 to 283 are followed by 5, and 7 to
            // 18 only come after the direction keys.
            KeyBatch.create(280, 281, 282, 283, 5)
            KeyFactory.fromNativeCode(6)
        }

        /**
         * The five direction keys take the consecutive codes 19 to 23, each under its own name.
         */
        val DirectionUp = KeyFactory.fromNativeCode(19)
        val DirectionDown = KeyFactory.fromNativeCode(20)
        val DirectionLeft = KeyFactory.fromNativeCode(21)
        val DirectionRight = KeyFactory.fromNativeCode(22)
        val DirectionCenter = KeyFactory.fromNativeCode(23)

        init {
            // 24 follows 268 to 271 in the same call, so rearranging arguments inside a call also
            // changes the order.
            KeyBatch.create(268, 269, 270, 271, 24)
            KeyBatch.create(25, 26, 27, 28, 7)
            KeyBatch.create(8, 9, 10, 11, 12)
            KeyBatch.create(13, 14, 15, 16, 81)
            KeyBatch.create(69, 17, 70, 18, 29)
            KeyBatch.create(30, 31, 32, 33, 34)
            KeyBatch.create(35, 36, 37, 38, 39)
            KeyBatch.create(40, 41, 42, 43, 44)
            KeyBatch.create(45, 46, 47, 48, 49)
            KeyBatch.create(50, 51, 52, 53, 54)
            KeyBatch.create(55, 56, 57, 58, 59)
            KeyFactory.fromNativeCode(60)
        }

        val SoftKeyboardTab = KeyFactory.fromNativeCode(61)

        /**
         * Codes 62 to 65 fall between the named tab key (61) and enter key (66).
         */
        init {
            KeyFactory.fromNativeCode(62)
            KeyFactory.fromNativeCode(63)
            KeyFactory.fromNativeCode(64)
            KeyFactory.fromNativeCode(65)
        }

        val SoftKeyboardEnter = KeyFactory.fromNativeCode(66)

        init {
            // 112 goes through here before escape takes 111, so creation order is not numeric
            // order.
            KeyFactory.fromNativeCode(67)
            KeyFactory.fromNativeCode(112)
        }

        val SoftKeyboardEscape = KeyFactory.fromNativeCode(111)

        init {
            KeyBatch.create(113, 114, 115, 116, 117)
            KeyBatch.create(118, 119, 120, 121, 122)
            KeyBatch.create(123, 124, 277, 278, 279)
            KeyBatch.create(68, 71, 72, 76, 73)
            KeyBatch.create(74, 75, 77, 78, 79)
            KeyFactory.fromNativeCode(80)
            KeyFactory.fromNativeCode(82)
            KeyFactory.fromNativeCode(83)
            KeyFactory.fromNativeCode(84)
        }

        /**
         * Page up and page down keep 92 and 93; codes 85 to 91 appear only after num pad enter.
         */
        val SoftKeyboardPageUp = KeyFactory.fromNativeCode(92)
        val SoftKeyboardPageDown = KeyFactory.fromNativeCode(93)

        init {
            KeyBatch.create(94, 95, 96, 97, 98)
            KeyBatch.create(99, 100, 101, 102, 103)
            KeyBatch.create(104, 105, 106, 107, 108)
            KeyBatch.create(109, 110, 188, 189, 190)
            KeyBatch.create(191, 192, 193, 194, 195)
            KeyBatch.create(196, 197, 198, 199, 200)
            KeyBatch.create(201, 202, 203, 125, 131)
            KeyBatch.create(132, 133, 134, 135, 136)
            KeyBatch.create(137, 138, 139, 140, 141)
            KeyBatch.create(142, 143, 144, 145, 146)
            KeyBatch.create(147, 148, 149, 150, 151)
            KeyBatch.create(152, 153, 154, 155, 156)
            KeyFactory.fromNativeCode(157)
            KeyFactory.fromNativeCode(158)
            KeyFactory.fromNativeCode(159)
        }

        val NumPadEnter = KeyFactory.fromNativeCode(160)

        init {
            KeyBatch.create(161, 162, 163, 126, 127)
            KeyBatch.create(85, 86, 130, 87, 88)
            KeyBatch.create(89, 90, 128, 222, 129)
            KeyBatch.create(226, 272, 273, 274, 275)
            KeyBatch.create(91, 164, 165, 166, 167)
            KeyBatch.create(168, 169, 170, 171, 172)
            KeyBatch.create(173, 174, 175, 176, 177)
            KeyBatch.create(178, 179, 180, 181, 182)
            KeyBatch.create(183, 184, 185, 186, 187)
            KeyBatch.create(204, 205, 206, 207, 208)
            KeyBatch.create(209, 210, 211, 212, 213)
            KeyBatch.create(214, 215, 216, 217, 218)
            KeyBatch.create(219, 220, 221, 223, 224)
            KeyBatch.create(276, 225, 229, 230, 231)
            KeyBatch.create(232, 233, 234, 235, 236)
            KeyBatch.create(237, 238, 239, 240, 241)
            KeyBatch.create(242, 243, 244, 245, 246)
            KeyBatch.create(247, 248, 249, 250, 251)
            KeyBatch.create(252, 253, 254, 255, 256)
            KeyBatch.create(257, 258, 264, 265, 266)
            KeyBatch.create(267, 284, 285, 286, 287)
            // 288 is the last code passed in the companion.
            KeyFactory.fromNativeCode(288)
        }
    }
}
