package ltd.lemeng.mockmap.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cn.wandersnail.commons.util.RomUtils
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.HelpActivityBinding
import galbedex.lib.ui.BaseSimpleBindingActivity

class HelpActivity : BaseSimpleBindingActivity<HelpActivityBinding>() {
    override fun getLayoutId() = R.layout.help_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.ivLeft.setOnClickListener {
            finish()
        }
        binding.titleView.tvTitle.text = "使用教程"
        binding.tvTutorial.setOnClickListener {
            // Each RomUtils check chooses its own tutorial page and the first match wins, so when more
            // than one check is true the order of these branches decides which page opens.
            val url = when {
                RomUtils.isMIUI() -> "https://jingyan.baidu.com/article/642c9d34e8a0d4254a46f7f8.html"
                RomUtils.isEMUI() || RomUtils.isHarmonyOS() -> "https://jingyan.baidu.com/article/fec7a1e537a26b5091b4e733.html"
                RomUtils.isOppoOS() -> "https://baijiahao.baidu.com/s?id=1726799091971455690&wfr=spider&for=pc"
                else -> "https://jingyan.baidu.com/article/4f7d57129b79525b2119274e.html"
            }
            // The page opens in whatever app handles ACTION_VIEW for the link, and this activity
            // stays on the back stack.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
