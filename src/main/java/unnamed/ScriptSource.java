package unnamed;

/**
 * The script the page view runs after a zoom: it wraps the page's text blocks to the width the
 * page now shows, so zoomed text reads without scrolling sideways.
 */
final class ScriptSource {

    private ScriptSource() {
    }

    static String getReflowScript() {
        return "(function() {"
                + "var width = window.innerWidth;"
                + "var blocks = document.querySelectorAll('p, li, blockquote, pre, td, h1, h2, h3, h4, h5, h6');"
                + "for (var i = 0; i < blocks.length; i++) {"
                + "blocks[i].style.maxWidth = width + 'px';"
                + "blocks[i].style.wordWrap = 'break-word';"
                + "}"
                + "})()";
    }
}
