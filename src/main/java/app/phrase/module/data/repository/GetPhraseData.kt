/*
 * Builds one grid page from firstTab. It picks a random row and column, reads an entry and derives
 * a title from it, then asks firstTab for a matching item and a list of choices. These are packed
 * into a PageLayout. A null entry or item restarts the loop with fresh indices.
 */
package app.phrase.module.data.repository

import android.util.Log
import app.common.codec.text.bytes.ByteValueDecoder
import app.common.strings.builder.ByteTextDecoder3
import app.cache.entry.Cell
import app.cache.entry.Option
import app.cache.entry.PageLayout
import app.phrase.repository.coroutine.TabConfig
import shared.core.text.codec.StringDecoder

suspend fun TabConfig.getPhraseData(): PageLayout {
    // Repeats until readEntry and createItem both return non-null; each pass draws new indices, so
    // a retry may pick another row and column.
    while (true) {
        val startIndex = TabConfig.DEFAULT_INDEX
        // gvNum is the column and xvNum the row, each 0 to 3 inclusive.
        val gvNum = (0 until 4).random()
        val xvNum = (0 until 4).random()

        val logTag = ByteValueDecoder.decode(byteArrayOf(), 250)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 31))
        builder.append(gvNum)
        ByteTextDecoder3.appendDecoded(byteArrayOf(), 34, builder, xvNum)
        Log.i(logTag, builder.append(ByteValueDecoder.decode(byteArrayOf(), 239)).append(1f).toString())

        val leftDataItem = firstTab.readEntry()
        android.util.Log.i(
            StringDecoder.decode(byteArrayOf(), 143),
            StringDecoder.decode(byteArrayOf(), 157) + leftDataItem
        )
        if (leftDataItem == null) {
            android.util.Log.i(
                ByteValueDecoder.decode(byteArrayOf(), 136),
                ByteValueDecoder.decode(byteArrayOf(), 35)
            )
            continue
        }
        // This is the same text that appears bold at the grid crossing and is inserted among the
        // options.
        val m2_Name = getTabName(leftDataItem, xvNum)
        android.util.Log.i(
            StringDecoder.decode(byteArrayOf(), 136),
            ByteValueDecoder.decode(byteArrayOf(), 60) + m2_Name
        )

        val m3_Description = firstTab.createItem(gvNum, m2_Name, leftDataItem.title, 1f)
        android.util.Log.i(
            StringDecoder.decode(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 237) + m3_Description
        )
        if (m3_Description == null) {
            android.util.Log.i(
                StringDecoder.decode(byteArrayOf(), 172),
                ByteValueDecoder.decode(byteArrayOf(), 104)
            )
            continue
        }

        // 4x4 grid: row xvNum and column gvNum are filled, their crossing is the answer cell
        val m3MapResult = ArrayList<Cell>()
        // Cells are added row-major, so row r, column c lands at index r*4+c; with xvNum=1 and
        // gvNum=2 the bold cell is index 6.
        for (m2Index in 0 until 4) {
            for (m3Index in 0 until 4) {
                if (m2Index == xvNum && m3Index == gvNum) {
                    m3MapResult.add(
                        Cell(
                            text = getTabName(leftDataItem, m2Index),
                            bold = true
                        )
                    )
                } else if (m2Index == xvNum) {
                    m3MapResult.add(
                        Cell(
                            text = getTabName(m3_Description, m3Index)
                        )
                    )
                } else if (m3Index == gvNum) {
                    m3MapResult.add(
                        Cell(
                            text = getTabName(leftDataItem, m2Index)
                        )
                    )
                } else {
                    // Cells off the chosen row and column stay empty: 9 of the 16.
                    m3MapResult.add(
                        Cell(text = null)
                    )
                }
            }
        }

        // A null result throws NullPointerException instead of retrying like the earlier null
        // checks.
        val m4GridResult =
            firstTab.listItems(gvNum, m2_Name, 3, 1f)
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 194))

        val gridDataValue = ArrayList<Option>()
        for (data in m4GridResult) {
            gridDataValue.add(Option(label = data))
        }

        // The range 0..size is inclusive, so m2_Name may land at any slot including the end; with
        // 3 items the index is 0 to 3.
        gridDataValue.add(
            (0..m4GridResult.size).random(),
            Option(label = m2_Name)
        )

        // width and height receive the column and row indices, not grid sizes.
        val phraseDataValue = PageLayout(
            width = gvNum,
            height = xvNum,
            header = leftDataItem,
            footer = m3_Description,
            title = m2_Name,
            rows = m3MapResult,
            columns = gridDataValue
        )

        return phraseDataValue
    }
}
