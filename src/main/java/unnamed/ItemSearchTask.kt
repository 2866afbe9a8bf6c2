/*
 * Searches an ItemList for a query as a Callable and returns up to five matching items in list
 * order.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.Callable

class ItemSearchTask(private val items: ItemList, private val query: String) : Callable<Any> {
    override fun call(): Any {
        val results = ArrayList<SearchItem>()
        var count = 0
        val len = items.items.size
        // At most five matches: titles starting with the query, otherwise texts containing it.
        for (i in 0 until len) {
            if (count >= 5) {
                break
            }
            // Only the title is lower-cased, with the default locale, so a query holding capitals
            // never matches here; the text test is case-sensitive.
            if (items.items.get(i).title.lowercase(Locale.getDefault()).startsWith(query)) {
                results.add(items.items.get(i))
                count++
            } else if (items.items.get(i).text.contains(query)) {
                results.add(items.items.get(i))
                count++
            }
        }
        return results
    }
}
