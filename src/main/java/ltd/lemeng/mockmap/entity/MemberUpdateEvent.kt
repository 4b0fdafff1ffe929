package ltd.lemeng.mockmap.entity

/**
 * Posted with the new member count of a map.
 */
class MemberUpdateEvent(val num: Int)
