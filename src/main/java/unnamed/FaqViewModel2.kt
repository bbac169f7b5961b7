/*
 * Holds a FAQ document and renders its answer variations as HTML. A list set on answerVariations
 * drives latestAnswerHtml, which picks the newest variation. It renders that variation's blocks
 * with blockToHtml and puts a style block built from app colours in front. updateHtml puts the
 * document title into answerHtml, which answerHtmlLiveData also exposes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.MelvaniaApplication
import fr.melvania.android.model.FaqAnswerBlock
import fr.melvania.android.model.FaqAnswerBlockType
import fr.melvania.android.model.FaqAnswerTextMark
import fr.melvania.android.model.FaqAnswerVariation
import fr.melvania.android.model.FaqDocument
import fr.melvania.android.service.FaqService
import javax.inject.Inject

class FaqViewModel2 @Inject constructor(
    val faqService: FaqService,
    private val application: MelvaniaApplication,
    val appPreferences: AppPreferences,
    private val firebaseService: RemoteFeatureFlags
) : LoadingViewModel() {

    var faqDocument: FaqDocument? = null

    val answerVariations = MutableLiveData<List<FaqAnswerVariation>>()
    val answerHtml = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()

    /**
     * Same object as loading, so values set through either name are seen by observers of both.
     */
    val loadingLiveData: MutableLiveData<Boolean> = loading

    val answerHtmlLiveData: MutableLiveData<String> = answerHtml

    // HTML of the most recently created or modified answer variation, prefixed with its stylesheet
    val latestAnswerHtml: LiveData<String> = answerVariations.map {
        // Each variation ranks by the later of its created and modified dates, or by created when
        // modified is null. A variation created 3 and modified 7 ranks as 7 and beats one created
        // 5 with no modification. An empty list gives null and therefore an empty string.
        it!!.maxByOrNull { answer -> maxOf(answer.dateCreated, answer.dateModified ?: answer.dateCreated) }
            ?.run {
                val result = body.blocks.joinToString("") {
                    blockToHtml(
                        this@FaqViewModel2,
                        it
                    )
                }


                // Text and link colours are read from resources each time a list arrives, and the
                // style block precedes the rendered body.
                val head =
                    "<style> body { font-family: Open Sans; color:${colorToHexString(R.color.black, application.applicationContext)}; margin: 0; padding: 0; } a { color:${colorToHexString(R.color.lightMelvaniaBlue, application.applicationContext)} } </style> "
                "$head$result"
            }
            .orEmpty()
    }

    /** Once the answer has come, its title again in place of the loading text. */
    fun updateHtml() {
        // postValue allows a call from a background thread; with no document set, it posts null.
        answerHtml.postValue(faqDocument?.title)
    }

    companion object {
        @JvmStatic
        fun blockToHtml(vm: FaqViewModel2, block: FaqAnswerBlock): String {
            return when (block.type) {
                FaqAnswerBlockType.Paragraph -> {
                    "<p>" + block.paragraph?.blocks?.joinToString("") {
                        blockToHtml(
                            vm,
                            it
                        )
                    } + "</p>"
                }
                FaqAnswerBlockType.UnorderedList, FaqAnswerBlockType.OrderedList -> {
                    val startTag =
                        if (block.type == FaqAnswerBlockType.OrderedList) "<ol>" else "<ul>"
                    val endTag =
                        if (block.type == FaqAnswerBlockType.OrderedList) "</ol>" else "</ul>"
                    startTag + block.list?.blocks?.joinToString("") {
                        blockToHtml(
                            vm,
                            it
                        )
                    } + endTag
                }
                FaqAnswerBlockType.ListItem -> {
                    block.blocks?.joinToString("") {
                        blockToHtml(
                            vm,
                            it
                        )
                    }
                }
                FaqAnswerBlockType.Text -> {
                    block.text?.run {
                        var result = text
                        hyperlink?.apply {
                            // The link wraps the plain text first, then bold, italic and underline
                            // wrap outward in that order, so a bold italic link becomes <i><b><a
                            // ...>text</a></b></i>.
                            result = """<a href="$this">$result</a>"""
                        }
                        if (marks?.contains(FaqAnswerTextMark.Bold) == true) {
                            result = "<b>" + result + "</b>"
                        }
                        if (marks?.contains(FaqAnswerTextMark.Italic) == true) {
                            result = "<i>" + result + "</i>"
                        }
                        if (marks?.contains(FaqAnswerTextMark.Underline) == true) {
                            result = "<u>" + result + "</u>"
                        }
                        result
                    }
                }
                else -> null
            }.orEmpty()
        }
    }
}
