package com.zalrelia.hz.model.entity

/** A ledger category: its label and icon resource. */
data class LedgerCategoryEntity(val name: String, val icon: Int)
