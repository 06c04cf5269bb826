package com.obtara.deji.pages.discover.ticket.bean

// On equal dates the later day wins
fun Iterable<TicketDay>.getMax(): TicketDay? = reduceOrNull { acc, day -> if (acc.date > day.date) acc else day }

// On equal dates the earlier day wins
fun Iterable<TicketDay>.getMin(): TicketDay? = reduceOrNull { acc, day -> if (acc.date > day.date) day else acc }
