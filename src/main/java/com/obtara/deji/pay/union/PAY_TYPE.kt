package com.obtara.deji.pay.union

/**
 *
 *  支付方式
 *
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class PAY_TYPE
