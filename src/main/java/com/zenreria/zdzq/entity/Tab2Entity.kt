/*
 * Supplies a fixed in-memory list of twelve entries, each pairing a text label with a raw audio
 * resource ID and a remote image URL. No database or network access happens here, and callers get
 * the list through the companion's getData.
 */
package com.zenreria.zdzq.entity

import com.nzitaourivw.qadpakjj.dqqssstjpyb.R

/**
 * All three properties are var, so a caller holding an entry can change it in place; audioResource
 * holds an R.raw identifier.
 */
data class Tab2Entity(var state: String, var  audioResource: Int, var img: String) {
    companion object{

        /**
         * Builds a new mutable list on every call, so a caller can edit or reorder it without
         * affecting later calls; entries come back in insertion order.
         */
        fun getData(): MutableList<Tab2Entity>{
            var list = mutableListOf<Tab2Entity>()

            list.add(Tab2Entity("飞机起飞",R.raw.yx7,"https://ww1.sinaimg.cn/mw690/bb285d6fly1hrxuvhgpcyj20p00gpjrt.jpg"))
            list.add(Tab2Entity("飞机滑行",R.raw.yx8,"https://ww4.sinaimg.cn/mw690/439ca7a3gy1hr9kwx985ej21e00xcdvo.jpg"))
            list.add(Tab2Entity("飞机爬升",R.raw.yx9,"https://img2.baidu.com/it/u=3669910716,210611350&fm=253&fmt=auto&app=138&f=JPEG?w=580&h=352"))
            list.add(Tab2Entity("飞机巡航",R.raw.yx10,"https://img0.baidu.com/it/u=2151825907,4022799161&fm=253&fmt=auto&app=138&f=JPEG?w=864&h=486"))
            list.add(Tab2Entity("飞机下降",R.raw.yx11,"https://pic11.secooimg.com/product/500/500/64/73/11816473.jpg"))
            list.add(Tab2Entity("飞机进近",R.raw.yx12,"https://q6.itc.cn/q_70/images03/20240602/3e36a0827de4412e9515ff7889106314.jpeg"))
            list.add(Tab2Entity("飞机着陆",R.raw.yx13,"https://ww1.sinaimg.cn/mw690/bb285d6fly1hrhph6tysmj20p00gqdgi.jpg"))
            list.add(Tab2Entity("飞机备降",R.raw.yx14,"https://ww2.sinaimg.cn/mw690/6202ecc3ly1hs779mnvqsj20hs0bv77t.jpg"))
            list.add(Tab2Entity("飞机盘旋",R.raw.yx15,"https://p5.itc.cn/q_70/images03/20211007/334a0fd21b764450913e1d3b71734fc8.png"))
            list.add(Tab2Entity("飞机俯冲",R.raw.yx16,"https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2024%2F0605%2F34371b9ej00sem1le000id000hs00bgm.jpg&thumbnail=660x2147483647&quality=80&type=jpg"))
            list.add(Tab2Entity("飞机拉升",R.raw.yx17,"https://wx2.sinaimg.cn/mw690/695f31begy1hrl9k71y0zj20xs0m2gwe.jpg"))
            list.add(Tab2Entity("飞机机动飞行",R.raw.yx18,"https://wx3.sinaimg.cn/mw690/51930699gy1hqqvl9nv7uj21e00xvnpd.jpg"))
            return list
        }
    }
}
