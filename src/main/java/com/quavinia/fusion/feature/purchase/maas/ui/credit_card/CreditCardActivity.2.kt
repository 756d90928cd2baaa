package com.quavinia.fusion.feature.purchase.maas.ui.credit_card
