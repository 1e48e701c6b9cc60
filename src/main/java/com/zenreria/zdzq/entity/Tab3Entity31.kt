/*
 * Holds a name and an image string as a simple mutable value pair.
 */
package com.zenreria.zdzq.entity

data class Tab3Entity31(var name: String, var img: String)
