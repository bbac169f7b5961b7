package unnamed

class ListUpdateAction(private val viewModelHolder: DtsTransferViewModel) : Function1<List<*>?, Unit> {
    override fun invoke(list: List<*>?) {
        (viewModelHolder.stateSubject.value as ListConsumer).accept(list)
    }
}
