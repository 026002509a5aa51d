package com.prinevo.tablet.home.bean

//学科
data class MajorBean(var name : String,var id:String )
