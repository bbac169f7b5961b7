package unnamed

/** What a launch rule does when its condition holds (a rule's consequence list holds these). */
interface Consequence
