package sncf.oui.bot.multiplatform.utils

class Formatter {

    companion object {

        /**
         * Each '*' in format takes the next character of value, and other characters are copied in
         * between. Value "0612" with format "** **" gives "06 12". Format characters after the
         * last filled '*' are not written.
         */
        fun format(value: String?, format: String?): String? {
            if (value == null) {
                return null
            }
            if (format == null) {
                return value
            }
            val strBuilder = StringBuilder()
            var formatIndex = 0
            val formatAnnotations = format.toList()
            for (c: Char in value) {
                while (formatIndex < formatAnnotations.size && formatAnnotations[formatIndex] != '*') {
                    strBuilder.append(formatAnnotations[formatIndex])
                    formatIndex += 1
                }
                strBuilder.append(c)
                // The index stops at the last format character, so extra value characters reuse
                // it, or are copied as they are once the format is used up.
                if (formatIndex < formatAnnotations.size - 1) {
                    formatIndex += 1
                }
            }
            return strBuilder.toString()
        }
    }
}
