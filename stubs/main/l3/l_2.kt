// Stand-in for the shipped build's renamed androidx.glance.GlanceId (l3.l_2): the real interface under that name.
package l3

typealias l_2 = androidx.glance.GlanceId
