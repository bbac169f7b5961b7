/*
 * Loads and searches FAQ documents through a Genesys session and publishes them as LiveData. A
 * request needs a session id in appPreferences; when none is stored, or the server answers
 * SESSION_NOT_FOUND, createGenesysSession runs and the same request repeats from its success
 * callback. Paged loads append to documentsState, while a search replaces it and sets
 * searchActiveState, which switches themeStyle. Subscriptions go into disposable.
 */
package unnamed

import fr.melvania.android.MelvaniaApplication
import fr.melvania.android.model.FaqDocument
import fr.melvania.android.model.FaqError
import fr.melvania.android.model.FaqErrorCode
import fr.melvania.android.model.GenesysApp
import fr.melvania.android.model.GenesysSessionRequest
import fr.melvania.android.model.SearchQuery
import fr.melvania.android.service.FaqService
import fr.melvania.android.services.http.RetrofitException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FaqViewModel @Inject constructor(
  val faqService: FaqService?,
  val firebaseService: RemoteFeatureFlags,
  val appPreferences: AppPreferences
) : LoadingViewModel() {
  /** The form that the first commit's provider (DependencyProviderFactory) calls; the application is not kept. */
  constructor(faqService: FaqService?, application: MelvaniaApplication, appPreferences: AppPreferences, firebaseService: RemoteFeatureFlags) :
    this(faqService, firebaseService, appPreferences)

  /**
   * Mirrors the list last published by a paged load. Searches publish to documentsState only, so
   * it can differ after a search.
   */
  var documents: MutableList<FaqDocument> = arrayListOf()

  private val _documents: SettableLiveData<MutableList<FaqDocument>> = SettableLiveData()
  val documentsState: SettableLiveData<MutableList<FaqDocument>> = _documents

  private val _lastDocumentId = SettableLiveData<String?>()
  val lastDocumentIdState: SettableLiveData<String?> = _lastDocumentId

  private val _searchActive = SettableLiveData<Boolean>(false)
  val searchActiveState: SettableLiveData<Boolean> = _searchActive

  // Theme depending on whether a search is active
  val themeStyle = MediatorTransformations.map(searchActiveState) { searchActive: Boolean ->
    if (searchActive) R.style.SearchTheme else R.style.MessengerKnowledgeAppTheme
  }

  /**
   * Create the Genesys session, then call [onSuccess] once it is created.
   */
  fun createGenesysSession(onSuccess: () -> Unit): FaqService? = faqService?.apply {
    // Results and onSuccess arrive on the main thread, while the request itself subscribes on io.
    createSession(
      GenesysSessionRequest(
        app = GenesysApp(firebaseService.remoteConfig.getString("FAQ_GENESYS_deploymentId"), "MessengerKnowledgeApp"),
        customerId = appPreferences.userId().orEmpty(),
        pageUrl = "http://www.bank.example/"
      )
    )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .doOnSubscribe { loadingInProgress() }
      .doOnComplete { loadingFinished() }
      .subscribe({
        LogTree.a.f("Succeed to create Genesys session : ${it.id}")
        // Saved before onSuccess, so the retried request finds this id.
        appPreferences.genesysSessionId = it.id
        onSuccess()
      }, {
        loadingFailure()
        LogTree.a.c("Failed to create Genesys session")
      }).let { this@FaqViewModel.disposable.add(it) }
  }

  /**
   * Load FAQ documents.
   *
   * @param pageUrl a url of an other page of list.
   */
  fun loadFaqDocuments(pageUrl: String? = null) {
    val sessionId = appPreferences.genesysSessionId

    if (sessionId != null && faqService != null) {
      // Page size comes from remote config as a double and is truncated, so 25.0 asks for 25
      // documents.
      faqService.getPagedFaq(
        sessionId,
        firebaseService.remoteConfig.getDouble("FAQ_GENESYS_pageSize").toInt(),
        pageUrl
      )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { loadingInProgress() }
        .doOnComplete { loadingFinished() }
        .subscribe({ faqDocuments ->
          LogTree.a.f("FAQ list ==> ${faqDocuments.faqDocumentsList}")

          // Appends to the list already published, so pages accumulate: 10 documents followed by a
          // page of 10 publishes 20. The same list instance is mutated and republished.
          val faq = (_documents.d() ?: arrayListOf()).apply {
            addAll(faqDocuments.faqDocumentsList)
          }

          documents = faq

          _documents.i(faq)

          // More pages exist when nextPageUri is non-blank: the last document id is published for
          // show-more, and otherwise null is published. An empty page publishes nothing.
          val nextPageUri = faqDocuments.nextPageUri
          if (nextPageUri != null && !nextPageUri.isBlank()) {
            faqDocuments.faqDocumentsList.lastOrNull()?.let { _lastDocumentId.i(it.id) }
          } else {
            _lastDocumentId.i(null)
          }
        }, { throwable ->
          if (throwable is RetrofitException) {
            (throwable.body as? FaqError)?.let { error ->
              LogTree.a.c("Failed to load Genesys FAQ documents $error")

              // SESSION_NOT_FOUND retries this page with a new session. Other codes, non-FaqError
              // bodies and non-Retrofit errors end in loadingFailure.
              if (error.code == FaqErrorCode.SESSION_NOT_FOUND.label) {
                createGenesysSession { loadFaqDocuments(pageUrl) }
              } else {
                loadingFailure()
              }
            } ?: loadingFailure()
          } else {
            loadingFailure()
          }
        }).run { disposable.add(this); Unit }
    } else {
      createGenesysSession { loadFaqDocuments(pageUrl) }
    }
  }

  fun searchFaqDocuments(query: String) {
    // Set first, so the search theme applies even if the search fails.
    _searchActive.i(true)

    val sessionId = appPreferences.genesysSessionId

    if (sessionId != null && faqService != null) {
      faqService.search(
        sessionId,
        SearchQuery(
          query = query,
          pageSize = firebaseService.remoteConfig.getDouble("FAQ_GENESYS_pageSize").toInt()
        )
      )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { loadingInProgress() }
        .doOnComplete { loadingFinished() }
        .subscribe({
          LogTree.a.f("FAQ list ==> $it")

          // Results replace the published list instead of being appended, and no results publishes
          // an empty list.
          val list = arrayListOf<FaqDocument>()
          if (it.results.isNotEmpty()) {
            it.results.forEach { result ->
              list.add(result.document)
            }
          }

          _documents.i(list)
        }, {
          // Search errors end with loadingFinished rather than loadingFailure. Only
          // SESSION_NOT_FOUND leads to a new session and the same query again.
          loadingFinished()
          LogTree.a.c("Failed to load Genesys search FAQ documents $it")

          val error = (it as? RetrofitException)?.body as? FaqError
          if (error != null && error.code == FaqErrorCode.SESSION_NOT_FOUND.label) {
            createGenesysSession { searchFaqDocuments(query) }
          }
        }).run { disposable.add(this); Unit }
    } else {
      createGenesysSession { searchFaqDocuments(query) }
    }
  }

  /** The show-more button's: the page that follows the document [lastDocumentId]. */
  fun navigateToAnswer(lastDocumentId: String?) = loadFaqDocuments(lastDocumentId)

  /**
   * Declared after every property, so _documents and the other fields are initialized before this
   * first load runs at construction.
   */
  init {
    loadFaqDocuments()
  }
}
