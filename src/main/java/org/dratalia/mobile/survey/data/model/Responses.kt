package org.dratalia.mobile.survey.data.model

/**
 * A question and its answer: value is the chosen scale value of a test or conditional question,
 * or the text of a free one. showed marks the question on screen; it is not part of equals, so a
 * question keeps its identity while the user moves through the list.
 */
data class Responses(
    val questionId: Long,
    val enunciate: String?,
    val obligatory: Boolean,
    var isResponded: Boolean,
    val determine: Boolean,
    val isFreeQuestion: Boolean,
    val isConditionalQuestion: Boolean,
    val scale: String?,
    var value: String?
) {
    @Transient
    var showed: Boolean = false
}
