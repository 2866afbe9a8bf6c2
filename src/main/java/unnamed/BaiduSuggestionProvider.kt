package unnamed

import android.app.Application
import com.pridatix.videodownloader.R
import org.json.JSONArray

class BaiduSuggestionProvider(httpClient: bnl, requestFactory: RequestFactory, application: Application, logger: Logger) : SuggestionProviderBase(httpClient, requestFactory, "UTF-8", logger) {
    private val searchLabel: String
    private val charsetName = "GBK"

    init {
        searchLabel = application.getString(R.string.suggestion)
    }

    override fun buildUrl(query: String, language: String): bng {
        return bnh()
            .a("http")
            .b("suggestion.baidu.com")
            .c("/s")
            .b("wd", query)
            .a("action", "opensearch")
            .b()
    }

    protected override fun parseResponse(responseBody: bnx): List<Suggestion> {
        // The opensearch reply is an array whose element at index 1 holds the suggestion terms; a
        // non-string entry there throws ClassCastException.
        val jsonArray = JSONArray(responseBody.e()).getJSONArray(1)
        val suggestionList = ArrayList<String>()
        var i = 0
        while (i < jsonArray.length()) {
            suggestionList.add(jsonArray.get(i) as String)
            i++
        }
        val list = ArrayList<Suggestion>()
        for (suggestion in suggestionList) {
            // The label shows the term quoted, as the label, a space and "cats", while the bare
            // term is kept as the value.
            list.add(Suggestion(searchLabel + " \"" + suggestion + "\"", suggestion))
        }
        return list
    }
}
