/*
 * Loads ZxModel rows of one type through LitePal and packs consecutive rows into triples, one
 * Tab3Entity3 each.
 */
package com.zenreria.zdzq.entity

import org.litepal.LitePal

data class Tab3Entity3(val zxModel1: ZxModel,val zxModel2: ZxModel,val zxModel3: ZxModel){
    companion object{
        fun getTab3Entity3(type: String): List<Tab3Entity3>{
            var list = mutableListOf<Tab3Entity3>()
            // Rows come back in LitePal's default query order, which decides which models share a
            // triple.
            var listModel = LitePal.where("type =?",type)
                    .find(ZxModel::class.java)

            // Group the models in threes; an incomplete trailing group is skipped
            for (index in listModel.indices step 3) {
                // Example: seven models give indices 0, 3 and 6; at 6 the check 8 < 7 fails, so
                // two triples return.
                if (index+2 < listModel.size){
                    var zxModel1 = listModel[index]
                    var zxModel2 = listModel[index + 1]
                    var zxModel3 = listModel[index + 2]
                    var tab3Entity3 = Tab3Entity3(zxModel1,zxModel2,zxModel3)
                    list.add(tab3Entity3)
                }
            }

            return list
        }
    }
}
