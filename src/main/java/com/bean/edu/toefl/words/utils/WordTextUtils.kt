/*
 * Text helpers for the word-learning screens: rating how hard a word or sentence is, capitalizing,
 * checking for a network, and turning a definition string into HTML. decorateDefinition adds
 * "Example:" and "Speak:" anchors and <u> tags around headword forms. stripMarkup removes those
 * tags and prefixes, along with &nbsp;, from a text. The object holds no state, so each call works
 * only on its arguments.
 */
package com.bean.edu.toefl.words.utils

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.widget.Toast
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.models.WordVariants
import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.models.enums.QuestionType
import java.util.Collections
import java.util.regex.Pattern
import kotlin.random.Random
import timber.log.Timber

object WordTextUtils {


    //评估单词/句子 的难易程度 单词1～4、 句子3、10或20
    @JvmStatic
    fun estimateDifficulty(word: String?, kindType: KindType, questionType: QuestionType): Int {

        // Null or empty text scores 0 before any type check.
        if (TextUtils.isEmpty(word))return  0



        if (kindType == KindType.TYPE_SEN )
        {
            //并非所有句子都做难题 不多于3个词的句子 默认3分
            return if (word!!.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.size < 4)
                3
            else {
                //4～9个词的句子 评为10分，其余评为20分

                        if (4 <= word.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.size
                            && 9 >= word.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.size
                        )
                            10
                        else
                            20

            }

        }

        // For single words, a quiz question always scores 1; otherwise length decides. "cat" (3)
        // gives 2, "abandon" (7) gives 3 and "extraordinary" (13) gives 4. The elvis operator
        // binds tighter than the comparisons, and word is non-empty here because of the check
        // above.
        if (questionType == QuestionType.TYPE_QUIZ) {

            //例句题难度 默认最低
            return 1
        } else if (word?.length?:0 < 6) {

            //短词汇
            return 2
        } else if (6 <= word?.length?:0 && 8 >= word?.length?:0) {

            //6~8个字母的词汇 评定为3 分
            return 3
        } else
            return 4
    }


    //句子首字母大写
    @JvmStatic
    fun capitalize(str: String?): String {
        if (isNonEmpty(str)) {
            val chars = str!!.toCharArray()
            // Only the first char changes and the rest keeps its case; null or empty input gives
            // an empty string.
            chars[0] = Character.toUpperCase(chars[0])
            return String(chars)
        }

        return ""
    }
    fun isNonEmpty(string: String?): Boolean {
        return string != null && string.isNotEmpty()
    }



    //判断网络是否可用
    fun isNetworkAvailable(context: Context, showTips: Boolean): Boolean {

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Availability here means only that the connectivity service reports an active network
        // info object. When there is none, a long toast is shown if showTips is set.
        val netInfo = cm.activeNetworkInfo

        if (!(netInfo != null) && showTips)
            Toast.makeText(context, context.getString(R.string.warn_check), Toast.LENGTH_LONG).show()

        return netInfo != null

    }


  /**
   * Removes underline tags, &nbsp; and the Example:/Speak: link prefixes; the surrounding anchor
   * tags stay.
   */
  fun stripMarkup(text: String): String {
      return text
          .replace("<u>", "")
          .replace("&nbsp;", "")
          .replace("</u>", "")
          .replace("Example:", "")
          .replace("Speak:", "")
  }



    //修饰词义
    fun decorateDefinition(def: String?, word: String, lang: String): String {
        var def = def

        // The method works in two passes on def: example lines get link icons appended, then forms
        // of the headword are wrapped in <u>.
        if (def == null) return ""

        // Kept unchanged so the phrase matching below searches text without the inserted anchors,
        // while the replacements go into def.
        val originalDef: String = def

        Timber.d("decorDef() $def")

        //开始修饰例句
        // The closing <br/> is only looked at, so it can open the next example line as well.
        val p = Pattern.compile("<br/>&nbsp;&nbsp;&nbsp;(.*?)(?=<br/>)")
        // The matcher stays bound to the string as it was here, so reassigning def below doesn't
        // change which examples are found.
        val m = p.matcher(def)


        while (m.find()) {
            val example = m.group(1)

            if (example != null && example.isNotEmpty()) {

                // For any language other than English, both an Example: and a Speak: link follow
                // the example; for English, only Speak: does. String.replace changes every
                // occurrence of the example text, not just this match.
                if (lang != "English")
                    def = def!!.replace(
                        example,
                        example + " <a href=\"Example:" + example + "\" style=\"text-decoration:none\">\uD83D\uDCAC</a>&nbsp;&nbsp;<a href=\"Speak:" + example + "\" style=\"text-decoration:none\">\uD83D\uDD0A</a>"
                    )
                else
                    def = def!!.replace(
                        example,
                        example + " <a href=\"Speak:" + example + "\" style=\"text-decoration:none\">\uD83D\uDD0A</a>"
                    )

                Timber.d("Example: $example")
            }
        }

        // A headword with a space is treated as a phrase. Each pattern lazily captures text from a
        // first-word form to a last-word form, with at least one char between them.
        if (word.contains(" ")) {
            //开始修饰单词 首尾的variants

            val phraseWords = word.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


            //A set of patterns to match
            val strList = ArrayList<String>()


            //首词原样
            strList.add("(" + phraseWords[0] + "(.+?)" + phraseWords[phraseWords.size - 1] + ")")

            //首词首字母大写
            strList.add("(" + capitalize(phraseWords[0])!! + "(.+?)" + phraseWords[phraseWords.size - 1] + ")")


            //Any variant suffix matched the first word, add it to pattern set
            if (WordVariants.firstForms.contains(phraseWords[0]) || WordVariants.secondForms.contains(phraseWords[0]) || WordVariants.thirdForms
                    .contains(phraseWords[0])
            ) {


                //Find which variant the first word is
                val index = if (WordVariants.firstForms.contains(phraseWords[0]))
                    WordVariants.firstForms.indexOf(phraseWords[0])
                else if (WordVariants.secondForms.contains(phraseWords[0]))
                    WordVariants.secondForms.indexOf(phraseWords[0])
                else
                    WordVariants.thirdForms.indexOf(phraseWords[0])

                // The index found in one list selects the same row in all three lists, so all
                // three forms of the first word are searched. For example, a first word at index i
                // of secondForms also adds firstForms[i] and thirdForms[i].
                strList.add("(" + WordVariants.firstForms[index] + "(.+?)" + phraseWords[phraseWords.size - 1] + ")")
                strList.add("(" + WordVariants.secondForms[index] + "(.+?)" + phraseWords[phraseWords.size - 1] + ")")
                strList.add("(" + WordVariants.thirdForms[index] + "(.+?)" + phraseWords[phraseWords.size - 1] + ")")

            }

            //Any variant suffix matched the last word, add it to pattern set
            if (WordVariants.firstForms.contains(phraseWords[phraseWords.size - 1])) {

                //Search from array one, and return array two's data
                strList.add(
                    "(" +phraseWords[0] + "(.+?)" + WordVariants.secondForms[WordVariants.firstForms
                        .indexOf(phraseWords[phraseWords.size - 1])] + ")"
                )
                strList.add(
                    "(" +phraseWords[0] + "(.+?)" + WordVariants.thirdForms[WordVariants.firstForms
                        .indexOf(phraseWords[phraseWords.size - 1])] + ")"
                )

            }

            //Loop through all patterns created and underline the matches
            // Create a Pattern object
            for (pattern in strList) {
                val phrasePattern = Pattern.compile(pattern)

                // Now create matcher object on the original definition.
                val phraseMatcher = phrasePattern.matcher(originalDef)
                // Matches come from originalDef, and replacement ignores case. The 20-char limit
                // keeps a lazy match from spanning long text: "give it up" (10 chars) is
                // underlined, but a match that runs across several <br/> lines is not.
                while (phraseMatcher.find()) {
                    val subString = phraseMatcher.group(1)
                    //防止 空对象 或者超过20个字符长度（防止带有多个<br>的词组）
                    if (subString != null && subString.isNotEmpty() && subString.length < 20) {
                        Timber.d(subString)
                        def = def!!.replace(subString, "<u>$subString</u>", true)
                    }
                }
            }
        } else {
            // Single words get a fixed list of guessed inflections: "stop" yields stop, stops,
            // stoped, stoping, stopping and stopped; "make" adds "making"; "study" adds "studied"
            // and "studies".
            val words = ArrayList<String>()
            words.add(word)
            words.add(word + "s")
            words.add(word + "ed")
            words.add(word + "ing")
            if (word.endsWith("e", true))
                words.add(word.substring(0, word.length - 1) + "ing")
            if (word.endsWith("ie", true))
                words.add(word.substring(0, word.length - 2) + "y" + "ing")
            if (word.endsWith("ed", true))
                words.add(word.substring(0, word.length - 2))
            if (word.endsWith("ing", true))
                words.add(word.substring(0, word.length - 3))
            if (word.endsWith("y", true)) {
                words.add(word.substring(0, word.length - 1) + "i" + "ed")
                words.add(word.substring(0, word.length - 1) + "i" + "es")
            }

            // This needs a non-empty word; the doubled last letter covers forms such as stopping
            // and stopped.
            val lastChar = word.substring(word.length - 1, word.length)
            words.add(word + lastChar + "ing")
            words.add(word + lastChar + "ed")
            Timber.d("decorDef() varies words: ${JsonUtils.toJson(words)}")


            for (form in words)
                // Forms are replaced in list order, each wherever it occurs, ignoring case.
                def = def!!.replace(form, "<u>$form</u>", true)

        }

        Timber.d("NewDef: $def");

        return def!!
    }

    //打乱词组顺序
    fun shuffleWords(subString: String): String {

        // Up to 4 attempts each swap two random positions of the space-split words, stopping at
        // the first result that differs from the input. The two indices may be equal, so an
        // attempt can change nothing. A one-word string comes back unchanged after 4 attempts.
        var count = 0

        var newSubString = subString

        //如果有与之前不一样的随机数组，那么就停止,并切切最多循环4次
        while (count < 4 && newSubString == subString) {

            val list = mutableListOf<String>()

            list.addAll(subString.split(" "))

            // 生成两个随机数
            val randomIndex1 = Random.nextInt(list.size)
            val randomIndex2 = Random.nextInt(list.size)

            // 交换两个随机数对应的元素
            Collections.swap(list, randomIndex1, randomIndex2)

            newSubString = list.joinToString(" ")

            count++

        }

        return newSubString
    }

}
