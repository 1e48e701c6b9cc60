/*
 * Provides a hard-coded list of three title and image-URL pairs through the companion's getData.
 */
package com.zenreria.zdzq.entity

data class Tab3Entity2(var title: String,var image: String){
    companion object{
        /**
         * Returns a newly built list on each call, typed as a read-only List but backed by a
         * mutable one.
         */
        fun getData(): List<Tab3Entity2>{
            var list = mutableListOf<Tab3Entity2>()
            list.add(Tab3Entity2("战斗机","https://gd-hbimg.huaban.com/8ca04dda6c3d20cd7e6459ae198e5bedb65faf1f1490b-CP5YbC_fw658webp"))
            list.add(Tab3Entity2("直升机","https://gd-hbimg.huaban.com/7015b7069466f27bd4f46afa6b95d1b61193cb304b18f6-4OFUIr_fw658webp"))
            list.add(Tab3Entity2("客机","https://gd-hbimg.huaban.com/23b5fcbe0ad68a0cc63b931cc43fc13bd84750a95830a-9mJ0Q8_fw658webp"))
            return list
        }

    }
}
