/*
 * Fetches search suggestions from the Baidu suggestion endpoint: buildUrl forms an opensearch
 * request, and parseResponse turns the JSON reply into labelled Suggestion objects.
 */
package unnamed

import android.app.Application
import com.pridatix.videodownloader.R
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONArray

class BaiduSuggestionProvider(httpClient: OkHttpClient, requestFactory: RequestFactory, application: Application, logger: Logger) : SuggestionProviderBase(httpClient, requestFactory, "UTF-8", logger) {
    private val searchLabel: String
    private val charsetName = "GBK"

    init {
        // The label is read from resources once and put in front of every suggestion title.
        searchLabel = application.getString(R.string.suggestion)
    }

    override fun buildUrl(query: String, language: String): HttpUrl {
        return HttpUrl.Builder()
            .scheme("http")
            .host("suggestion.baidu.com")
            .encodedPath("/s")
            .addEncodedQueryParameter("wd", query)
            .addQueryParameter("action", "opensearch")
            .build()
    }

    protected override fun parseResponse(responseBody: ResponseBody): List<Suggestion> {
        // Index 1 of the top-level array holds the suggestion strings, so a reply of ["cat", ["cat
        // food"]] gives one entry; any element that is not a string throws at the cast below.
        val jsonArray = JSONArray(responseBody.string()).getJSONArray(1)
        val suggestionList = ArrayList<String>()
        var i = 0
        while (i < jsonArray.length()) {
            suggestionList.add(jsonArray.get(i) as String)
            i++
        }
        val list = ArrayList<Suggestion>()
        for (suggestion in suggestionList) {
            // For "cat food" the shown title is the label, a space, then "cat food" in double
            // quotes, while the raw text is kept as the second argument.
            list.add(Suggestion(searchLabel + " \"" + suggestion + "\"", suggestion))
        }
        return list
    }
}
