/*
 * Callback that receives push messages and drops UNKNOWN types and those whose feature is off in
 * the view model. It hands the rest to lazyMessageList through CollectionOps.convert.
 */
package unnamed

import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.PushMessageType

public class `PushMessageFilter`(val viewModel: PushMessagesViewModel) : Function1<kotlin.collections.List<PushMessage>?, kotlin.Unit> {

    override fun invoke(messages: kotlin.collections.List<PushMessage>?) {
        val messageList = viewModel.lazyMessageList.value;
        val messagesFiltered = ArrayList<PushMessage>();
        // The incoming list must be non-null, or the !! throws.
        for (message in messages!!) {
            if (message.typeMessage != PushMessageType.UNKNOWN) {
                messagesFiltered.add(message);
            }
        }
        val messagesEnabled = ArrayList<PushMessage>();
        for (message in messagesFiltered) {
            // && binds tighter than ||, so SOLVENCY is dropped without the secondary feature and
            // DTS_TO_CR is dropped without the primary one.
            if (!viewModel.hasSecondaryFeature && message.typeMessage == PushMessageType.SOLVENCY
                || !viewModel.hasPrimaryFeature && message.typeMessage == PushMessageType.DTS_TO_CR) {
                continue;
            }
            messagesEnabled.add(message);
        }
        messageList.update(CollectionOps.convert(messagesEnabled));
    }

}
